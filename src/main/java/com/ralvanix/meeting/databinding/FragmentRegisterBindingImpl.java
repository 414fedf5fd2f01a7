/*
 * Binds the register screen's views to a PhoneFactoryViewModel and a RegisterFragment.ClickProxy.
 * The view model's regphone, region and code fields flow into the phone field, the country-code
 * label and the verification-code field. Two inverse listeners copy edits in the phone and code
 * fields back into regphone and code. A bit mask, mDirtyFlags, guarded by a lock on this, records
 * what changed: setters and field-change callbacks set bits and request a rebind, and
 * executeBindings later takes and clears the mask and updates only the views whose bits are set.
 * Seven click listeners carry a source id from 1 to 7 into _internalCallbackOnClick, which routes
 * each click to one ClickProxy method. The login button is enabled only when the code has exactly
 * 6 characters and the phone number has more than 6.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by tag and are keyed to their slot in
        // the bindings array. Slots 10 to 17 are filled this way, so these views need no tag
        // clearing in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 10);
        sViewsWithIds.put(R.id.phone_cons, 11);
        sViewsWithIds.put(R.id.horizontal_divider, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.loading, 14);
        sViewsWithIds.put(R.id.checkbox, 15);
        sViewsWithIds.put(R.id.text1, 16);
        sViewsWithIds.put(R.id.text2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The constructor builds each click listener once. The number passed with each (1 to 7) is the
     * source id that _internalCallbackOnClick switches on. Each listener is attached only on the
     * first bind after invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    // listeners
    private androidx.databinding.InverseBindingListener etVerificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the verification-code field's text into vm.code on each text change. With no view
        // model, or a null code field, the edit is dropped. Setting code fires onChangeVmCode,
        // which marks bit 0x4, so the new value is read back on the next executeBindings pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerificationCode);
            // localize variables for thread safety
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel viewModel = mVm;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the code listener, but for the phone field and vm.regphone. Setting regphone
        // marks bit 0x1, which also feeds the login-button check in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.regphone.get()
            //         is viewModel.regphone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // viewModel.regphone
            androidx.databinding.ObservableField<java.lang.String> viewModelRegphone = null;
            // viewModel.regphone != null
            boolean viewModelRegphoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel viewModel = mVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelRegphone = viewModel.regphone;

                viewModelRegphoneJavaLangObjectNull = (viewModelRegphone) != (null);
                if (viewModelRegphoneJavaLangObjectNull) {




                    viewModelRegphone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills an 18-slot array. Slot 0 is the root layout, slots 1 to
     * 9 are the views that carry bindings or listeners, and slots 10 to 17 come from the ids in
     * sViewsWithIds.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch. It matches local field
        // ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ralvanix.meeting.widget.CountdownView) bindings[5]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.Button) bindings[6]
            , (com.ralvanix.meeting.widget.PowerfulEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings has already located these views through their tags, so the tags are cleared.
        this.back.setTag(null);
        this.backLogin.setTag(null);
        this.countryCode.setTag(null);
        this.cvRegisterCountdown.setTag(null);
        this.etVerificationCode.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        this.privacyPolicy.setTag(null);
        this.userAgreement.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback106 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 4);
        mCallback104 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        mCallback108 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 6);
        mCallback107 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 5);
        mCallback105 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        mCallback103 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback109 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 7);
        // Runs last because the first bind attaches the click callbacks created just above.
        invalidateAll();
    }

    /**
     * Bit 0x20 forces a full pass. Every mask tested in executeBindings includes it, so all fields
     * are read, observers registered, listeners attached and texts set, even though the vm bit 0x8
     * and the clickproxy bit 0x10 are clear.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including 0x20 from invalidateAll, means a bind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two ids this layout declares. 22 is the id setVm announces through
     * notifyPropertyChanged, and 6 is the one setClickproxy announces. Any other id is ignored and
     * reported as not set. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.login.RegisterFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8, which every view-model mask (0x29, 0x2a, 0x2d) contains. Replacing the model
     * therefore re-reads all three fields and moves the observers to the new model's fields. A
     * null model leaves every read null, which clears the texts and disables login.
     */
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in no mask in executeBindings. The click handlers read mClickproxy at click
     * time, so a new proxy needs no view update.
     */
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.login.RegisterFragment.ClickProxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes a change from a watched ObservableField by the local id it was registered under in
     * updateRegistration: 0 is regphone, 1 is region and 2 is code. The return value says whether
     * the binding became dirty, and so whether a rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRegphone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all, the id carried when the whole field value is set, marks bit 0x1. Any
     * other id leaves the binding clean.
     */
    private boolean onChangeVmRegphone(androidx.databinding.ObservableField<java.lang.String> VmRegphone, int fieldId) {
        if (fieldId == com.ralvanix.meeting.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for region, marking bit 0x2.
     */
    private boolean onChangeVmRegion(androidx.databinding.ObservableField<java.lang.String> VmRegion, int fieldId) {
        if (fieldId == com.ralvanix.meeting.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for code, marking bit 0x4.
     */
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        if (fieldId == com.ralvanix.meeting.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks used below: 0x29 is regphone (0x1|0x8|0x20), 0x2a is region, 0x2c is code, and 0x2d is
     * code or regphone, which decides the login state. Bits 0x20 and 0x8 sit in every mask, so the
     * first pass or a new view model refreshes everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock. A change arriving during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCodeLength = 0;
        java.lang.String viewModelCodeGet = null;
        boolean codeComplete = false;
        com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel viewModel = mVm;
        int viewModelRegphoneLength = 0;
        java.lang.String viewModelRegphoneGet = null;
        java.lang.String countryCodeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegion = null;
        com.ralvanix.meeting.ui.login.RegisterFragment.ClickProxy clickproxy = mClickproxy;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegphone = null;
        java.lang.String viewModelRegionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        boolean regphoneLongEnough = false;
        boolean loginEnabled = false;

        // 0x2f is the union of all view-model bits plus 0x20. The reads are skipped when only the
        // clickproxy bit is set.
        if ((dirtyFlags & 0x2fL) != 0) {



                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.regphone
                            viewModelRegphone = viewModel.regphone;
                        }
                        // Registers the observer on regphone under local id 0 (or drops it when
                        // null), so later sets reach onChangeVmRegphone.
                        updateRegistration(0, viewModelRegphone);


                        if (viewModelRegphone != null) {
                            // read viewModel.regphone.get()
                            viewModelRegphoneGet = viewModelRegphone.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.region
                            viewModelRegion = viewModel.getRegion();
                        }
                        // Registers region under local id 1. The region value, even when null, is
                        // then passed as the format argument of tele_with_area_code to build the
                        // country-code label.
                        updateRegistration(1, viewModelRegion);


                        if (viewModelRegion != null) {
                            // read viewModel.region.get()
                            viewModelRegionGet = viewModelRegion.get();
                        }


                    // read @{@string/tele_with_area_code(viewModel.region.get())}
                    countryCodeText = countryCode.getResources().getString(R.string.tele_with_area_code, viewModelRegionGet);
                }
                if ((dirtyFlags & 0x2dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.code
                            viewModelCode = viewModel.code;
                        }
                        // Registers code under local id 2, so later sets reach onChangeVmCode.
                        updateRegistration(2, viewModelCode);


                        if (viewModelCode != null) {
                            // read viewModel.code.get()
                            viewModelCodeGet = viewModelCode.get();
                        }


                        // A missing code string counts as length 0, so codeComplete is false.
                        if (viewModelCodeGet != null) {
                            // read viewModel.code.get().length()
                            viewModelCodeLength = viewModelCodeGet.length();
                        }


                        // read viewModel.code.get().length() == 6
                        codeComplete = (viewModelCodeLength) == (6);
                        if((dirtyFlags & 0x2dL) != 0) {
                            // Records which branch of the login ternary is needed. 0x80 is set
                            // when the code is complete, meaning the phone length must be read;
                            // otherwise the result is false without it. For example, code "12345"
                            // sets 0x40, and the phone is never measured.
                            if(codeComplete) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                }
        }
        // Reads regphone again because this block can run without 0x29: a change to code alone
        // (bit 0x4) still needs the phone length. For example, if code becomes "123456" and
        // regphone holds "12345678", then 8 > 6 and regphoneLongEnough is true.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.regphone
                    viewModelRegphone = viewModel.regphone;
                }
                updateRegistration(0, viewModelRegphone);


                if (viewModelRegphone != null) {
                    // read viewModel.regphone.get()
                    viewModelRegphoneGet = viewModelRegphone.get();
                }


                // A null phone string counts as length 0, which is not long enough.
                if (viewModelRegphoneGet != null) {
                    // read viewModel.regphone.get().length()
                    viewModelRegphoneLength = viewModelRegphoneGet.length();
                }


                // read viewModel.regphone.get().length() > 6
                regphoneLongEnough = (viewModelRegphoneLength) > (6);
            }

        // Uses 0x2d so that a change to either code or regphone recomputes the state. For example,
        // with code "123456" and phone "123456" (length 6, not more than 6), login stays disabled.
        if ((dirtyFlags & 0x2dL) != 0) {

                // read viewModel.code.get().length() == 6 ? viewModel.regphone.get().length() > 6 : false
                loginEnabled = ((codeComplete) ? (regphoneLongEnough) : (false));
        }
        // Runs only on a full invalidation. The two setTextWatcher calls hook up the inverse
        // listeners, so typing in the phone and code fields writes back into the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.back.setOnClickListener(mCallback103);
            this.backLogin.setOnClickListener(mCallback107);
            this.countryCode.setOnClickListener(mCallback104);
            this.cvRegisterCountdown.setOnClickListener(mCallback105);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationCodeandroidTextAttrChanged);
            this.login.setOnClickListener(mCallback106);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            this.privacyPolicy.setOnClickListener(mCallback109);
            this.userAgreement.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCode, countryCodeText);
        }
        // 0x2c leaves out the regphone bit, so a phone edit does not rewrite the code field.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            this.login.setEnabled(loginEnabled);
        }
        // The phone text is set only under 0x29. A regphone read under 0x80 alone is used just for
        // the length check.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelRegphoneGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClickproxy at click time and does nothing when it is null. Per the
        // constructor and executeBindings, the ids are: 1 back, 2 countryCode, 3 countdown view, 4
        // login, 5 backLogin, 6 userAgreement, 7 privacyPolicy.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.login.RegisterFragment.ClickProxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.login.RegisterFragment.ClickProxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.selectRegion();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.login.RegisterFragment.ClickProxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    // A tap on the countdown view (id 3) calls getCode.
                    clickproxy.getCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.login.RegisterFragment.ClickProxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    // The login button (id 4) calls register.
                    clickproxy.register();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.login.RegisterFragment.ClickProxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.backToLogin();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.login.RegisterFragment.ClickProxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.UserProtocol();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.login.RegisterFragment.ClickProxy clickproxy = mClickproxy;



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
        flag 0 (0x1L): vm.regphone
        flag 1 (0x2L): vm.region
        flag 2 (0x4L): vm.code
        flag 3 (0x8L): vm
        flag 4 (0x10L): clickproxy
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.code.get().length() == 6 ? vm.regphone.get().length() > 6 : false
        flag 7 (0x80L): vm.code.get().length() == 6 ? vm.regphone.get().length() > 6 : false
    flag mapping end*/
}
