/*
 * Connects the phone-code login layout to a PhoneFactoryViewModel and a click proxy in both
 * directions. Typed text in the phone and verification-code fields flows into the view model's
 * phone and code ObservableFields through inverse listeners. executeBindings pushes those fields
 * back onto the views, along with the region formatted into the country-code label. The bits in
 * mDirtyFlags record what changed: setters and onFieldChange set bits and request a rebind, and
 * executeBindings consumes them. Seven click listeners share one class, told apart by a source id,
 * and all clicks are routed through _internalCallbackOnClick to the click proxy.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;

public class FragmentPhoneCodeLoginBindingImpl extends FragmentPhoneCodeLoginBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no nested binding layouts, so mapBindings has nothing to
     * expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10–18 of the bindings array for views that carry an id but no binding
     * expression. Slots 0–9 come from tagged bound views, giving the 19 slots passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_verification, 10);
        sViewsWithIds.put(R.id.more, 11);
        sViewsWithIds.put(R.id.phone_cons, 12);
        sViewsWithIds.put(R.id.horizontal_divider, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.loading, 15);
        sViewsWithIds.put(R.id.checkbox, 16);
        sViewsWithIds.put(R.id.text1, 17);
        sViewsWithIds.put(R.id.text2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mObtainCodeCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    @Nullable
    private final android.view.View.OnClickListener mPrivacyCallback;
    @Nullable
    private final android.view.View.OnClickListener mRegisterCallback;
    @Nullable
    private final android.view.View.OnClickListener mSelectRegionCallback;
    @Nullable
    private final android.view.View.OnClickListener mUserProtocolCallback;
    @Nullable
    private final android.view.View.OnClickListener mLoginCallback;
    // listeners
    private InverseBindingListener etVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the verification-code text into vm.code, and drops it when vm or vm.code is null.
        // The set call notifies this binding, because code is registered at local slot 1, so flag
        // 0x2 is raised and the next pass writes the value back and re-checks the login button.
        @Override
        public void onChange() {
            // Inverse of viewData.code.get()
            //         is viewData.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etVerificationCode);
            // viewData != null
            boolean viewDataJavaLangObjectNull = false;
            // viewData.code
            androidx.databinding.ObservableField<java.lang.String> viewDataCode = null;
            // viewData
            PhoneFactoryViewModel viewData = mVm;
            // viewData.code != null
            boolean viewDataCodeJavaLangObjectNull = false;



            viewDataJavaLangObjectNull = (viewData) != (null);
            if (viewDataJavaLangObjectNull) {



                viewDataCode = viewData.code;

                viewDataCodeJavaLangObjectNull = (viewDataCode) != (null);
                if (viewDataCodeJavaLangObjectNull) {




                    viewDataCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for the phone field into vm.phone, which is registered at slot 2 with flag
        // 0x4. Because 0x4 is inside mask 0x2e, every phone edit also re-evaluates whether login
        // is enabled.
        @Override
        public void onChange() {
            // Inverse of viewData.phone.get()
            //         is viewData.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phone);
            // viewData != null
            boolean viewDataJavaLangObjectNull = false;
            // viewData.phone
            androidx.databinding.ObservableField<java.lang.String> viewDataPhone = null;
            // viewData.phone != null
            boolean viewDataPhoneJavaLangObjectNull = false;
            // viewData
            PhoneFactoryViewModel viewData = mVm;



            viewDataJavaLangObjectNull = (viewData) != (null);
            if (viewDataJavaLangObjectNull) {




                viewDataPhone = viewData.phone;

                viewDataPhoneJavaLangObjectNull = (viewDataPhone) != (null);
                if (viewDataPhoneJavaLangObjectNull) {




                    viewDataPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills the 19-slot array that the private
     * constructor unpacks by index.
     */
    public FragmentPhoneCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding registers: region, code and phone.
        // The views are passed in the order the base class expects.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ralvanix.meeting.widget.CountdownView) bindings[5]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.ralvanix.meeting.widget.PowerfulEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views. The root is then tagged
        // with setRootTag so the binding can be looked up from its root view.
        this.countryCode.setTag(null);
        this.cvRegisterCountdown.setTag(null);
        this.etVerificationCode.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordLogin.setTag(null);
        this.phone.setTag(null);
        this.privacyPolicy.setTag(null);
        this.register.setTag(null);
        this.userAgreement.setTag(null);
        setRootTag(root);
        // listeners
        mObtainCodeCallback = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        // The source ids must match the cases in _internalCallbackOnClick: 1 back, 2 selectRegion,
        // 3 obtainCode, 4 login, 5 register, 6 UserProtocol, 7 Privacy.
        mBackCallback = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mPrivacyCallback = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 7);
        mRegisterCallback = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 5);
        mSelectRegionCallback = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        mUserProtocolCallback = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 6);
        mLoginCallback = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial flag value with 0x20 and schedules the first
        // executeBindings, which attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings, so it forces every
                // branch. It is also the only bit that attaches the click listeners and text
                // watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by the inverse listeners or by
            // field notifications.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 selects the view model and 6 the click proxy. Returning false for any other id tells
        // the caller this layout has no such variable.
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.login.PhoneLoginFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of masks 0x29, 0x2e and 0x2c. Swapping the view model therefore re-reads
            // region, code and phone from the new instance and moves the field registrations over
            // to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.login.PhoneLoginFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // 0x10 is in no mask, so no view is rewritten. The click handlers read mClickproxy at
            // click time, so a new proxy takes effect on the next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 region, 1 code, 2 phone. An
        // unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRegion(androidx.databinding.ObservableField<java.lang.String> VmRegion, int fieldId) {
        // Only property id 0 marks the region dirty. Returning true makes the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
        com.ralvanix.meeting.ui.login.PhoneLoginFragment.Clickproxy clickproxy = mClickproxy;
        androidx.databinding.ObservableField<java.lang.String> vmRegion = null;
        java.lang.String vmRegionGet = null;
        java.lang.String vmRegionGetJavaLangObjectNullCountryCodeAndroidResourcesStringTeleWithAreaCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        java.lang.String vmCodeGetJavaLangObjectNull = null;
        int vmCodeGetLength = 0;
        boolean vmCodeGetJavaLangObjectNullJavaLangStringEquals6 = false;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        java.lang.String vmPhoneGet = null;
        boolean vmPhoneGetEmptyVmPhoneGetJavaLangObjectNullBoolean1 = false;
        boolean vmCodeGetJavaLangObjectNullJavaLangStringEquals6Boolean1 = false;



        // 0x2f covers region, code, phone, vm and full invalidation. The inner masks split it:
        // 0x29 for region, 0x2e for code, 0x2c for phone, each also including vm (0x8) and full
        // invalidation (0x20).
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    // read vm.region
                    vmRegion = (vm != null) ? vm.getRegion() : null;
                    // Subscribes this binding to the current region field, or drops the
                    // subscription when it is null, so later set calls reach onFieldChange slot 0.
                    updateRegistration(0, vmRegion);


                    if (vmRegion != null) {
                        // read vm.region.get()
                        vmRegionGet = vmRegion.get();
                    }
                    // read countryCode.getResources().getString(R.string.tele_with_area_code, vm.region.get())
                    vmRegionGetJavaLangObjectNullCountryCodeAndroidResourcesStringTeleWithAreaCode = countryCode.getResources().getString(R.string.tele_with_area_code, vmRegionGet);
            }
            if ((dirtyFlags & 0x2eL) != 0) {

                // read vm.code
                vmCode = (vm != null) ? vm.code : null;
                updateRegistration(1, vmCode);


                if (vmCode != null) {
                    // read vm.code.get()
                    vmCodeGetJavaLangObjectNull = vmCode.get();
                }
                // A null code leaves the length at 0, so null and empty codes both count as not
                // six characters.
                if(vmCodeGetJavaLangObjectNull != null) {
                    // read vm.code.get().length()
                    vmCodeGetLength = vmCodeGetJavaLangObjectNull.length();
                }
                // read (vm.code.get().length()) == (6)
                vmCodeGetJavaLangObjectNullJavaLangStringEquals6 = (vmCodeGetLength) == (6);
                // Records the result as the local bit 0x80 (length 6) or 0x40 (any other length),
                // so the phone is read for the enable check only when the code is complete. For
                // example, "12345" sets 0x40 and login stays disabled whatever the phone holds.
                if(vmCodeGetJavaLangObjectNullJavaLangStringEquals6) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                // read vm.phone
                vmPhone = (vm != null) ? vm.phone : null;
                updateRegistration(2, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
            }
        }
        // Re-reads and re-registers the phone here even when only the code changed, because a code
        // change alone can set 0x80.
        if ((dirtyFlags & 0x80L) != 0) {
                // read vm.phone
                if (vm != null) {
                    vmPhone = vm.phone;
                }
                updateRegistration(2, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }


                // read !(TextUtils.isEmpty(vm.phone.get()))
                vmPhoneGetEmptyVmPhoneGetJavaLangObjectNullBoolean1 = !android.text.TextUtils.isEmpty(vmPhoneGet);
        }

        // Login is enabled only when the code has exactly six characters and the phone is
        // non-empty. For example, code "123456" with phone "" gives false, while code "123456"
        // with phone "138" gives true.
        if ((dirtyFlags & 0x2eL) != 0) {
                // read (vm.code.get().length() == 6) ? !(TextUtils.isEmpty(vm.phone.get())) : false
                vmCodeGetJavaLangObjectNullJavaLangStringEquals6Boolean1 = vmCodeGetJavaLangObjectNullJavaLangStringEquals6 ? vmPhoneGetEmptyVmPhoneGetJavaLangObjectNullBoolean1 : false;
        }


        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCode, vmRegionGetJavaLangObjectNullCountryCodeAndroidResourcesStringTeleWithAreaCode);
        }
        // Runs only when invalidateAll has set 0x20. It attaches all seven click listeners and the
        // two text watchers.
        if ((dirtyFlags & 0x20L) != 0) {

            this.countryCode.setOnClickListener(mSelectRegionCallback);
            this.cvRegisterCountdown.setOnClickListener(mObtainCodeCallback);
            // The only callback on this watcher is the inverse listener, so every text change in
            // the field is copied into vm.code.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationCodeandroidTextAttrChanged);
            this.login.setOnClickListener(mLoginCallback);
            this.passwordLogin.setOnClickListener(mBackCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            this.privacyPolicy.setOnClickListener(mPrivacyCallback);
            this.register.setOnClickListener(mRegisterCallback);
            this.userAgreement.setOnClickListener(mUserProtocolCallback);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A change to the code, a new vm or a full rebind pushes the code value into the
            // field. A null value is passed through as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, vmCodeGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            this.login.setEnabled(vmCodeGetJavaLangObjectNullJavaLangStringEquals6Boolean1);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The same rule applies to the phone under mask 0x2c.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmPhoneGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        com.ralvanix.meeting.ui.login.PhoneLoginFragment.Clickproxy clickproxy = mClickproxy;



        // sourceId comes from the listener built in the constructor. Each case calls the proxy
        // read at click time and ignores the click when the proxy is null. An id outside 1–7 is
        // ignored as well.
        switch(sourceId) {
            case 1: {
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.back();
                }
                break;
            }
            case 2: {
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.selectRegion();
                }
                break;
            }
            case 3: {
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.obtainCode();
                }
                break;
            }
            case 4: {
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.login();
                }
                break;
            }
            case 5: {
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.register();
                }
                break;
            }
            case 6: {
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.UserProtocol();
                }
                break;
            }
            case 7: {
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.Privacy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.region
        flag 1 (0x2L): vm.code
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm
        flag 4 (0x10L): clickproxy
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.code.get().length() != 6
        flag 7 (0x80L): vm.code.get().length() == 6
    flag mapping end*/
}
