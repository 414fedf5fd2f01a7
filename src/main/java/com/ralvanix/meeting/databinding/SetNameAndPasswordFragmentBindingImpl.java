/*
 * Concrete binding that keeps the nickname and password edit texts in sync, in both directions,
 * with the view model's nickname and regpassword ObservableFields. It also routes clicks on the
 * image and the button to the Clickproxy. Setters and field change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings consumes those bits, re-registers observation
 * of the current fields and pushes their values into the views. Only the full-refresh bit 0x10
 * installs the click listeners and text watchers. Text typed by the user flows back through the
 * two InverseBindingListener fields into the ObservableFields, whose change events start the next
 * rebind.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

/**
 * Binds the last registration step: nickname and password two-way bound to vm.nickname and
 * vm.regpassword, back and done calling the Clickproxy.
 */
public class SetNameAndPasswordFragmentBindingImpl extends SetNameAndPasswordFragmentBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback271;
    @Nullable
    private final android.view.View.OnClickListener mCallback272;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.nickname.get()
            //         is vm.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nickname);
            // localize variables for thread safety
            // vm
            com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
            // vm.nickname
            androidx.databinding.ObservableField<java.lang.String> vmNickname = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.nickname != null
            boolean vmNicknameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNickname = vm.nickname;

                vmNicknameJavaLangObjectNull = (vmNickname) != (null);
                if (vmNicknameJavaLangObjectNull) {




                    // The set notifies observers, so bit 0x1 is marked and a rebind follows;
                    // setText then finds matching text and leaves the view alone.
                    vmNickname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for the password edit text, writing into vm.regpassword with the same null
        // checks.
        @Override
        public void onChange() {
            // Inverse of vm.regpassword.get()
            //         is vm.regpassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // vm
            com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
            // vm.regpassword
            androidx.databinding.ObservableField<java.lang.String> vmRegpassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.regpassword != null
            boolean vmRegpasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRegpassword = vm.regpassword;

                vmRegpasswordJavaLangObjectNull = (vmRegpassword) != (null);
                if (vmRegpasswordJavaLangObjectNull) {




                    vmRegpassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public SetNameAndPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 tagged views: 0 the root, 1 the image that calls back(), 2 and 3
        // the edit texts handed to the base class, and 4 the button that calls enter().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SetNameAndPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots: slot 0 for vm.nickname and slot 1 for vm.regpassword, matching the
        // updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (com.ralvanix.meeting.widget.PowerfulEditText) bindings[2]
            , (com.ralvanix.meeting.widget.PowerfulEditText) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.nickname.setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        // listeners
        mCallback271 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback272 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask in executeBindings (0x17,
                // 0x15, 0x16, 0x10), so on its own it refreshes both texts and installs the
                // listeners.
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
        // 22 and 6 are the variable ids for vm and clickproxy; any other id returns false.
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.login.SetNameAndPasswordFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x16, so a new vm re-reads and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.login.SetNameAndPasswordFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings, so a new clickproxy redraws nothing; the
            // click handlers read mClickproxy at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for vm.nickname and 1 for
        // vm.regpassword; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRegpassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNickname(androidx.databinding.ObservableField<java.lang.String> VmNickname, int fieldId) {
        // fieldId 0 means the whole ObservableField value changed. Marking 0x1 makes the next pass
        // re-read only vm.nickname, through mask 0x15, and returning true makes the base class
        // schedule that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRegpassword(androidx.databinding.ObservableField<java.lang.String> VmRegpassword, int fieldId) {
        // Same rule for vm.regpassword, using bit 0x2, which only mask 0x16 covers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together keeps changes made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
        com.ralvanix.meeting.ui.login.SetNameAndPasswordFragment.Clickproxy clickproxy = mClickproxy;
        androidx.databinding.ObservableField<java.lang.String> vmNickname = null;
        java.lang.String vmNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRegpassword = null;
        java.lang.String vmRegpasswordGet = null;

        // Skips all reads when only the clickproxy bit is set: after setClickproxy alone,
        // dirtyFlags is 0x8, and 0x8 & 0x17 is 0.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.nickname
                        vmNickname = vm.nickname;
                    }
                    // Runs even when vmNickname is null so that the observer on an earlier field
                    // is dropped; a registered field reports its changes to onFieldChange with
                    // slot 0.
                    updateRegistration(0, vmNickname);


                    if (vmNickname != null) {
                        // read vm.nickname.get()
                        vmNicknameGet = vmNickname.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.regpassword
                        vmRegpassword = vm.regpassword;
                    }
                    // Same re-registration for the password field in slot 1.
                    updateRegistration(1, vmRegpassword);


                    if (vmRegpassword != null) {
                        // read vm.regpassword.get()
                        vmRegpasswordGet = vmRegpassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and watchers depend on neither vm nor clickproxy, so they are set only on
            // a full refresh, such as the first pass after the constructor's invalidateAll.
            this.mboundView1.setOnClickListener(mCallback271);
            this.mboundView4.setOnClickListener(mCallback272);
            // The watcher calls nicknameandroidTextAttrChanged after each edit; the before, on and
            // after hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null vm or field leaves vmNicknameGet null, so the edit text receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, vmNicknameGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, vmRegpasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the image and calls back(); 2 comes from the button and calls
        // enter(). Both are skipped when no clickproxy is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.login.SetNameAndPasswordFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.login.SetNameAndPasswordFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.enter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nickname
        flag 1 (0x2L): vm.regpassword
        flag 2 (0x4L): vm
        flag 3 (0x8L): clickproxy
        flag 4 (0x10L): null
    flag mapping end*/
}
