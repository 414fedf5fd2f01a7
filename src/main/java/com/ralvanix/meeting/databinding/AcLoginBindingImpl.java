/*
 * Binds the login screen: two PowerfulEditText boxes are kept in two-way sync with the view
 * model's phone and password ObservableFields, the login button is enabled only when both are
 * non-empty, and six clickable views forward to the ClickProxy. Changes arrive through setVm,
 * setClickproxy or field notifications in onFieldChange. Each of these sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears the bits and updates only the
 * views whose masks match. Typed text flows back through the two inverse-binding listeners, which
 * write it into the fields.
 */
package com.ralvanix.meeting.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.generated.callback.OnClickListener;
import com.ralvanix.meeting.ui.login.LoginAc;
import com.ralvanix.meeting.viewmodel.login.LoginViewModel;
import com.ralvanix.meeting.widget.PowerfulEditText;

public class AcLoginBindingImpl extends AcLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached directly but carrying no binding expression fill slots 9 to 14; slots 1 to
        // 8 are the tagged bound views and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_login, 9);
        sViewsWithIds.put(R.id.more, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.checkbox, 12);
        sViewsWithIds.put(R.id.text1, 13);
        sViewsWithIds.put(R.id.text2, 14);
    }
    @NonNull
    private final TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 1
     * verification-code login, 2 login, 3 register, 4 forget, 5 user protocol, 6 privacy.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.get()
            //         is viewmodel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewmodel
            LoginViewModel viewmodel = mVm;
            // viewmodel.password
            ObservableField<String> viewmodelPassword = null;



            // Writing the text into vm.password fires the field's change callback, which marks bit
            // 0x1 and writes the same text back to the box on the next rebind. Nothing is stored
            // when the view model or its field is null.
            if (viewmodel != null) {
                viewmodelPassword = viewmodel.password;
                if (viewmodelPassword != null) {
                    viewmodelPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for the username box, but the text goes into vm.phone, so the phone field
     * backs this view.
     */
    private InverseBindingListener usernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phone.get()
            //         is viewmodel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(username);
            // localize variables for thread safety
            // viewmodel
            LoginViewModel viewmodel = mVm;
            // viewmodel.phone
            ObservableField<String> viewmodelPhone = null;



            if (viewmodel != null) {
                viewmodelPhone = viewmodel.phone;
                if (viewmodelPhone != null) {
                    viewmodelPhone.set(callbackArg_0);
                }
            }
        }
    };

    public AcLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the size of the bindings array, slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AcLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields: slot 0 for vm.password and slot 1 for
        // vm.phone, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatCheckBox) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[11]
            , (Button) bindings[4]
            , (AppCompatImageView) bindings[10]
            , (PowerfulEditText) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (PowerfulEditText) bindings[2]
            );
        // Clearing the tags removes the binding markers that were used to find these views while
        // mapping.
        this.container.setTag(null);
        this.login.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.password.setTag(null);
        this.privacyPolicy.setTag(null);
        this.regTv.setTag(null);
        this.smsVerification.setTag(null);
        this.userAgreement.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 6);
        mCallback9 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // invalidateAll runs after the listeners are created because the full refresh attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit. Every mask in executeBindings except the 0x40
                // test includes it, so this pass sets text, enabled state, click listeners and
                // text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setVm((LoginViewModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((LoginAc.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes executeBindings reread both fields, move the observers onto the new model's
     * fields and recompute the login button.
     */
    public void setVm(@Nullable LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask that executeBindings tests, so a new proxy changes no view; clicks
     * read mClickproxy at the moment they happen.
     */
    public void setClickproxy(@Nullable LoginAc.ClickProxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for password and 1 for phone;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPassword(ObservableField<String> VmPassword, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change an ObservableField reports from set. It marks
            // bit 0x1 so the password text and login state are recomputed; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPhone(ObservableField<String> VmPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 marks a phone change; masks 0x17 and 0x16 pick it up.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel vm = mVm;
        LoginAc.ClickProxy clickproxy = mClickproxy;
        String vmPasswordGet = null;
        String vmPhoneGet = null;
        ObservableField<String> vmPhone = null;
        ObservableField<String> vmPassword = null;
        boolean vmPasswordGetNotEmpty = false;
        boolean vmPhoneGetNotEmpty = false;

        // 0x17 covers password change, phone change, new view model and full refresh; each can
        // affect the login button, so the password is read for all of them.
        if ((dirtyFlags & 0x17L) != 0) {
                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.password;
                }
            // Moves the slot-0 observer to the current password field, or drops it when the field
            // is null, so set calls on a replaced model no longer reach this binding.
            updateRegistration(0, vmPassword);


                if (vmPassword != null) {
                    // read vm.password.get()
                    vmPasswordGet = vmPassword.get();
                }


                vmPasswordGetNotEmpty = !TextUtils.isEmpty(vmPasswordGet);
                // The 0x40 and 0x20 bits exist only in this local copy of the flags and choose
                // which branch runs below; they are never stored in mDirtyFlags.
                if((dirtyFlags & 0x17L) != 0) {
                    // the phone check is only needed once a password is entered
                    if(vmPasswordGetNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // 0x16 leaves out the password bit, so typing a password alone does not reread the
            // phone here; the 0x40 branch below does that when it is needed.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                updateRegistration(1, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
        }

        // Reached only when the password is non-empty, and it reads the phone again even if the
        // block above already did. Example: password "abc" and phone "" set 0x40, the phone check
        // yields false, and the button stays disabled.
        if ((dirtyFlags & 0x40L) != 0) {

                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.phone;
                }
            updateRegistration(1, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }


                vmPhoneGetNotEmpty = !TextUtils.isEmpty(vmPhoneGet);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // This is a non-short-circuit AND of the two checks. When the password is empty, the
            // phone check keeps its false default, so the button is disabled without reading the
            // phone.
            this.login.setEnabled(((vmPasswordGetNotEmpty) & (vmPhoneGetNotEmpty)));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Click listeners and text watchers are attached only on a full refresh, since they
            // stay the same for the life of the binding.
            this.login.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback8);
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.privacyPolicy.setOnClickListener(mCallback10);
            this.regTv.setOnClickListener(mCallback7);
            this.smsVerification.setOnClickListener(mCallback5);
            this.userAgreement.setOnClickListener(mCallback9);
            TextViewBindingAdapter.setTextWatcher(this.username, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // 0x15 skips this when only the phone changed, so the password box is not rewritten
            // while the user types in the other box.
            TextViewBindingAdapter.setText(this.password, vmPasswordGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // 0x16 likewise skips the username box when only the password changed.
            TextViewBindingAdapter.setText(this.username, vmPhoneGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        LoginAc.ClickProxy clickproxy = mClickproxy;



        // Every case reads the proxy captured above and does nothing when it is null, so clicks
        // before setClickproxy are dropped.
        switch(sourceId) {
            case 4: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.forget();
                }
                break;
            }
            case 2: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.login();
                }
                break;
            }
            case 6: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.Privacy();
                }
                break;
            }
            case 5: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.UserProtocol();
                }
                break;
            }
            case 3: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.register();
                }
                break;
            }
            case 1: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.loginWithVerifyCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
