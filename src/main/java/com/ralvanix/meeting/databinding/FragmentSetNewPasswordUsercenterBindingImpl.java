/*
 * Binds the new-password page both ways: the view model's newPassWord and confirmPassword
 * observable fields are pushed into the two PowerfulEditText views, and each text change is
 * written back through an InverseBindingListener. The two fields are registered as local
 * observables 0 and 1, so a set() on either reaches onFieldChange, marks its dirty bit and
 * schedules executeBindings. Clicks go through two OnClickListener objects tagged 1 and 2 that
 * call _internalCallbackOnClick, which reads the current Clickproxy when the click happens. Text
 * watchers and click listeners are installed only on a full invalidate, bit 0x10.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

/**
 * Binds the new-password page: both password fields two-way bound to vm.newPassWord and
 * vm.confirmPassword, the confirm button calling enter() and a tap on the page hiding the keyboard.
 */
public class FragmentSetNewPasswordUsercenterBindingImpl extends FragmentSetNewPasswordUsercenterBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression, by their slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no expression, so it is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newpasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of newpassword; if vm or vm.newPassWord is null, the typed text
        // is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.newPassWord.get()
            //         is vm.newPassWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newpassword);
            // localize variables for thread safety
            // vm
            com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
            // vm.newPassWord
            androidx.databinding.ObservableField<java.lang.String> vmNewPassWord = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.newPassWord != null
            boolean vmNewPassWordJavaLangObjectNull = false;



            // mVm is read once into a local, so the whole callback works with one view model even
            // if setVm runs meanwhile.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewPassWord = vm.newPassWord;

                vmNewPassWordJavaLangObjectNull = (vmNewPassWord) != (null);
                if (vmNewPassWordJavaLangObjectNull) {




                    // Setting the field notifies its observers, which reaches
                    // onChangeVmNewPassWord and schedules a rebind; setText then finds the same
                    // text already in the view and does not overwrite it, so the cursor stays put
                    // and the update does not loop.
                    vmNewPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener confirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the listener above for confirmPassword: the view's text goes into
        // vm.confirmPassword and is dropped when either is null.
        @Override
        public void onChange() {
            // Inverse of vm.confirmPassword.get()
            //         is vm.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPassword);
            // localize variables for thread safety
            // vm
            com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
            // vm.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> vmConfirmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.confirmPassword != null
            boolean vmConfirmPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfirmPassword = vm.confirmPassword;

                vmConfirmPasswordJavaLangObjectNull = (vmConfirmPassword) != (null);
                if (vmConfirmPasswordJavaLangObjectNull) {




                    vmConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSetNewPasswordUsercenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root frameLayout9, 1 newpassword, 2 confirmPassword, 3 the confirm
        // button, 4 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSetNewPasswordUsercenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the registrations 0 and 1 made in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.ralvanix.meeting.widget.PowerfulEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralvanix.meeting.widget.PowerfulEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.confirmPassword.setTag(null);
        this.frameLayout9.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.newpassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback241 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on; the first pass wires 1
        // to frameLayout9 and 2 to the button in mboundView3.
        mCallback242 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        // Leaves only 0x10, the one bit that installs text watchers and click listeners, so the
        // first pass does all of that work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false.
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.usercenter.SetNewPasswordFragment.Clickproxy) variable);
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
            // 0x4 is part of both 0x15 and 0x16, so a new view model makes the next pass re-read
            // and re-register both password fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.usercenter.SetNewPasswordFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // No branch of executeBindings tests 0x8 alone: clicks read mClickproxy when they
            // happen, so a new proxy works without rebinding any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for vm.newPassWord, 1 for
        // vm.confirmPassword; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNewPassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNewPassWord(androidx.databinding.ObservableField<java.lang.String> VmNewPassWord, int fieldId) {
        // ObservableField.set notifies with fieldId 0; returning true is what makes
        // ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmPassword(androidx.databinding.ObservableField<java.lang.String> VmConfirmPassword, int fieldId) {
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
            // Bits are taken and cleared under the lock, so changes made during this pass set
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
        com.ralvanix.meeting.ui.usercenter.SetNewPasswordFragment.Clickproxy clickproxy = mClickproxy;
        androidx.databinding.ObservableField<java.lang.String> vmNewPassWord = null;
        java.lang.String vmNewPassWordGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmConfirmPassword = null;
        java.lang.String vmConfirmPasswordGet = null;

        // 0x17 is newPassWord, confirmPassword, vm or full invalidate; a pass caused only by
        // setClickproxy's 0x8 reads nothing.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 is 0x10 | 0x4 | 0x1. Example: typing into confirmPassword sets only 0x2, so 0x2
            // & 0x15 is zero and newpassword is neither re-read nor re-set.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.newPassWord
                        vmNewPassWord = vm.newPassWord;
                    }
                    // Runs even when the field is null, in which case it drops slot 0's listener
                    // from the previous ObservableField, so an old view model no longer triggers
                    // rebinds.
                    updateRegistration(0, vmNewPassWord);


                    if (vmNewPassWord != null) {
                        // read vm.newPassWord.get()
                        vmNewPassWordGet = vmNewPassWord.get();
                    }
            }
            // 0x16 is 0x10 | 0x4 | 0x2, the confirmPassword counterpart of the check above.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.confirmPassword
                        vmConfirmPassword = vm.confirmPassword;
                    }
                    updateRegistration(1, vmConfirmPassword);


                    if (vmConfirmPassword != null) {
                        // read vm.confirmPassword.get()
                        vmConfirmPasswordGet = vmConfirmPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidate; the inverse listeners and click listeners are
            // fields, so a later invalidateAll installs the same instances again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            this.frameLayout9.setOnClickListener(mCallback241);
            this.mboundView3.setOnClickListener(mCallback242);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newpassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newpasswordandroidTextAttrChanged);
        }
        // When vm or its field is null the value is null, and setText then clears the view unless
        // it is already empty.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPassword, vmConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newpassword, vmNewPassWordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor; an id
        // with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.SetNewPasswordFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                // With no Clickproxy set, a tap on the page does nothing.
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.hide();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.SetNewPasswordFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                // The confirm button calls enter() only once a Clickproxy has been set; before
                // that the tap is ignored.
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
        flag 0 (0x1L): vm.newPassWord
        flag 1 (0x2L): vm.confirmPassword
        flag 2 (0x4L): vm
        flag 3 (0x8L): clickproxy
        flag 4 (0x10L): null
    flag mapping end*/
}
