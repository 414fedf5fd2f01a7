/*
 * Binds the code-sent page to a PhoneFactoryViewModel and a CodeSentFragment.Clickproxy. The view
 * model's region, phone and forgetcode ObservableFields are registered in slots 0 to 2. Their
 * changes, the two setters and invalidateAll each set one bit in mDirtyFlags, and executeBindings
 * then reads only the fields those bits touch. Region is formatted through tele_with_area_code
 * into countryCode, phone goes to phone, and forgetcode goes to authCodeInputView. Typing in
 * authCodeInputView writes back into vm.forgetcode. Back, resend and the button in slot 6 all
 * dispatch to this object by source ids 1 to 3.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

/**
 * Binds the verification-code page: the country code and phone number the code went to, the code
 * input two-way bound to vm.forgetcode, and back, resend and next through the Clickproxy.
 */
public class FragmentCodeSentBindingImpl extends FragmentCodeSentBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression, by their slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 must match the casts in the private constructor; these views are located
        // but bind to no expression.
        sViewsWithIds.put(R.id.AuthCode, 7);
        sViewsWithIds.put(R.id.tv_code_sent, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener authCodeInputViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.forgetcode.get()
            //         is vm.forgetcode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authCodeInputView);
            // localize variables for thread safety
            // vm
            com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
            // vm.forgetcode
            androidx.databinding.ObservableField<java.lang.String> vmForgetcode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.forgetcode != null
            boolean vmForgetcodeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmForgetcode = vm.forgetcode;

                vmForgetcodeJavaLangObjectNull = (vmForgetcode) != (null);
                if (vmForgetcodeJavaLangObjectNull) {




                    // Setting the field fires onChangeVmForgetcode, which sets 0x4, so the next
                    // pass writes the same text back. TextViewBindingAdapter.setText skips
                    // unchanged text, so the cursor stays put.
                    vmForgetcode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentCodeSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCodeSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable-field slots: 0 for region, 1 for phone and 2 for forgetcode.
        // updateRegistration and onFieldChange both use these numbers.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.al.open.SplitEditTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.authCodeInputView.setTag(null);
        this.back.setTag(null);
        this.countryCode.setTag(null);
        this.frameLayout3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.phone.setTag(null);
        this.resend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback222 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        mCallback223 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass bit. Every mask tested in executeBindings contains it, so
                // all values and listeners are bound.
                mDirtyFlags = 0x20L;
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
        // 22 is the vm variable id and 6 is clickproxy; any other id returns false.
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.login.CodeSentFragment.Clickproxy) variable);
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
            // 0x8 is in all three masks 0x29, 0x2a and 0x2c, so a new vm re-reads and re-registers
            // region, phone and forgetcode.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.login.CodeSentFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // No mask tested in executeBindings contains 0x10, so this triggers a pass that
            // rebinds nothing. The click callbacks read mClickproxy when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was registered under with updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmForgetcode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRegion(androidx.databinding.ObservableField<java.lang.String> VmRegion, int fieldId) {
        // ObservableField.set reports fieldId 0. Other ids are ignored and return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only in mask 0x29, so a region change rebuilds countryCode alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in mask 0x2a, so a phone change rewrites phone alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmForgetcode(androidx.databinding.ObservableField<java.lang.String> VmForgetcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls only in mask 0x2c, so a forgetcode change rewrites
                    // authCodeInputView alone.
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
        com.ralvanix.meeting.ui.login.CodeSentFragment.Clickproxy clickproxy = mClickproxy;
        androidx.databinding.ObservableField<java.lang.String> vmRegion = null;
        java.lang.String vmRegionGet = null;
        java.lang.String countryCodeAndroidStringTeleWithAreaCodeVmRegion = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        java.lang.String vmPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmForgetcode = null;
        java.lang.String vmForgetcodeGet = null;

        // 0x2f is region, phone, forgetcode, vm and the full pass. A clickproxy change alone
        // (0x10) reads nothing, since the listeners read mClickproxy when clicked.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 is region (0x1), vm (0x8) or full pass (0x20). For example, a phone change
            // alone gives 0x2 & 0x29 = 0, so this block is skipped.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.region
                        vmRegion = vm.getRegion();
                    }
                    // Moves slot 0's listener from the previously registered field to this one, or
                    // drops it when vmRegion is null. A replaced field then stops triggering
                    // rebinds.
                    updateRegistration(0, vmRegion);


                    if (vmRegion != null) {
                        // read vm.region.get()
                        vmRegionGet = vmRegion.get();
                    }


                    // read @string/tele_with_area_code
                    countryCodeAndroidStringTeleWithAreaCodeVmRegion = countryCode.getResources().getString(R.string.tele_with_area_code, vmRegionGet);
            }
            // 0x2a is phone, vm or full pass.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    // Same slot handling as region, for slot 1.
                    updateRegistration(1, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
            // 0x2c is forgetcode, vm or full pass.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.forgetcode
                        vmForgetcode = vm.forgetcode;
                    }
                    // Same slot handling as region, for slot 2.
                    updateRegistration(2, vmForgetcode);


                    if (vmForgetcode != null) {
                        // read vm.forgetcode.get()
                        vmForgetcodeGet = vmForgetcode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full pass; the callbacks read mClickproxy at click time, so changing
            // the proxy needs no rebinding here.
            this.back.setOnClickListener(mCallback221);
            this.resend.setOnClickListener(mCallback222);
            this.mboundView6.setOnClickListener(mCallback223);
            // Attaches the inverse listener as the only text-change hook; the before, on and after
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authCodeInputView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authCodeInputViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authCodeInputView, vmForgetcodeGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCode, countryCodeAndroidStringTeleWithAreaCodeVmRegion);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmPhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClickproxy when the click arrives and does nothing if it is null, so
        // clicks before setClickproxy are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.login.CodeSentFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.login.CodeSentFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.sendCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.login.CodeSentFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.region
        flag 1 (0x2L): vm.phone
        flag 2 (0x4L): vm.forgetcode
        flag 3 (0x8L): vm
        flag 4 (0x10L): clickproxy
        flag 5 (0x20L): null
    flag mapping end*/
}
