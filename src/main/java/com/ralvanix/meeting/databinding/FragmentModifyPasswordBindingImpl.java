/*
 * Binds the modify-password layout to a PhoneFactoryViewModel and a
 * ModifyPasswordFragment.Clickproxy, tracking what has changed in the bit flags of mDirtyFlags.
 * Setters and observable-field callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the flags and updates only the views whose masks
 * overlap them. Text typed into acetPhone and etVerificationCode flows back into the model through
 * two inverse listeners, and three click listeners forward to whichever Clickproxy is current at
 * click time. The button in mboundView5 is enabled only when phonePassward is longer than six
 * characters and code is exactly six.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

/**
 * Implements the click Listener so the three OnClickListener objects can route clicks back here by
 * source id.
 */
public class FragmentModifyPasswordBindingImpl extends FragmentModifyPasswordBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // toolbar and divider carry no bound values, so they are located by id and placed at
        // binding slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener acetPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phonePassward.get()
            //         is vm.phonePassward.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(acetPhone);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
            // vm.phonePassward
            androidx.databinding.ObservableField<java.lang.String> vmPhonePassward1 = null;
            // vm.phonePassward != null
            boolean vmPhonePassward1JavaLangObjectNull = false;



            // Drops the typed text when no model or field is set, so edits made before setVm are
            // not stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhonePassward1 = vm.phonePassward;

                vmPhonePassward1JavaLangObjectNull = (vmPhonePassward1) != (null);
                if (vmPhonePassward1JavaLangObjectNull) {




                    // Setting the field fires onChangeVmPhonePassward and a rebind writes the same
                    // string back; TextViewBindingAdapter.setText skips unchanged text, so the
                    // cursor is not reset.
                    vmPhonePassward1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etVerificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerificationCode);
            // localize variables for thread safety
            // vm.code
            androidx.databinding.ObservableField<java.lang.String> vmCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.code;

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    // Same round trip as acetPhone: the code bit is marked dirty and the unchanged
                    // text is not rewritten.
                    vmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentModifyPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array; the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentModifyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 region, 1 code and 2 phonePassward, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (com.ralvanix.meeting.widget.PowerfulEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.ralvanix.meeting.widget.CountdownView) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.acetPhone.setTag(null);
        this.countryCode.setTag(null);
        this.cvRegisterCountdown.setTag(null);
        this.etVerificationCode.setTag(null);
        this.frameLayout5.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        // Source ids pick the branch in _internalCallbackOnClick: 1 goes on countryCode, 2 on
        // cvRegisterCountdown and 3 on mboundView5 in executeBindings.
        mCallback37 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with the full-rebind bit and schedules the first
        // pass, which also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every view mask (0x29, 0x2a,
                // 0x2c, 0x2e) and alone refreshes all views and re-adds the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last executeBindings, means some view is
            // out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 goes to setVm and 6 to setClickproxy, and a value of the wrong type throws
        // ClassCastException. Any other id returns false so the caller knows the value was not
        // taken.
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.usercenter.ModifyPasswordFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in every view mask, so a new model makes each value be re-read and its field
            // re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.usercenter.ModifyPasswordFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // No mask in executeBindings contains 0x10, because the click listeners read
            // mClickproxy at click time; swapping it needs no view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhonePassward((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRegion(androidx.databinding.ObservableField<java.lang.String> VmRegion, int fieldId) {
        // ObservableField.set reports fieldId 0; any other id returns false, telling the base
        // class that no rebind is needed.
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
    private boolean onChangeVmPhonePassward(androidx.databinding.ObservableField<java.lang.String> VmPhonePassward, int fieldId) {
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
            // Snapshotting and clearing under the lock keeps any bits set during this pass for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRegionGet = null;
        java.lang.String countryCodeResourcesGetStringValueVmRegionGet = null;
        int vmPhonePasswardLength = 0;
        java.lang.String vmCodeGet = null;
        com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
        boolean vmPhonePasswardLengthInt6 = false;
        boolean vmPhonePasswardLengthInt6Int631 = false;
        boolean vmPhonePasswardLength1 = false;
        androidx.databinding.ObservableField<java.lang.String> vmRegion = null;
        boolean vmPhonePasswardLengthInt6Int632 = false;
        com.ralvanix.meeting.ui.usercenter.ModifyPasswordFragment.Clickproxy clickproxy = mClickproxy;
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        java.lang.String vmPhonePasswardGet = null;
        boolean vmCodeGetLengthInt6Int6 = false;
        androidx.databinding.ObservableField<java.lang.String> vmPhonePassward = null;
        java.lang.String vmCodeGet2 = null;

        // 0x2f joins the four data bits with 0x20, so a change that only sets 0x10 skips all
        // reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Runs on a full rebind, a new model or a region change; the region is formatted into
            // tele_with_area_code for countryCode.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.region
                        vmRegion = vm.getRegion();
                    }
                    // Registers slot 0 on the field just read, so later region changes reach
                    // onChangeVmRegion even after the model is replaced.
                    updateRegistration(0, vmRegion);


                    if (vmRegion != null) {
                        // read vm.region.get()
                        vmRegionGet = vmRegion.get();
                    }


                    // read @string/tele_with_area_code
                    countryCodeResourcesGetStringValueVmRegionGet = countryCode.getResources().getString(R.string.tele_with_area_code, vmRegionGet);
            }
            // 0x2e also covers the code bit, because the button state depends on both the
            // phonePassward length and the code length.
            if ((dirtyFlags & 0x2eL) != 0) {

                    if (vm != null) {
                        // read vm.phonePassward
                        vmPhonePassward = vm.phonePassward;
                    }
                    updateRegistration(2, vmPhonePassward);


                    if (vmPhonePassward != null) {
                        // read vm.phonePassward.get()
                        vmPhonePasswardGet = vmPhonePassward.get();
                    }


                    // read vm.phonePassward.get().length()
                    vmPhonePasswardLength = vmPhonePasswardGet!=null?vmPhonePasswardGet.length():0;


                    // read vm.phonePassward.get().length() > 6
                    vmPhonePasswardLengthInt6 = vmPhonePasswardLength > 6;
                // Sets a derived bit in the local copy only, 0x80 when the length is above 6 and
                // otherwise 0x40. For example, a 7-character value gives length 7, sets 0x80, and
                // lets the block at 437 read the code.
                if((dirtyFlags & 0x2eL) != 0) {
                    if(vmPhonePasswardLengthInt6) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x2c leaves out the code bit, so a change to the code alone does not recompute
                // the countdown state.
                if ((dirtyFlags & 0x2cL) != 0) {
                    // read !TextUtils.isEmpty(vm.phonePassward.get())
                    vmPhonePasswardLength1 = !android.text.TextUtils.isEmpty(vmPhonePasswardGet);
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(vmPhonePasswardLength1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
            }
            // Reads the code for the etVerificationCode text and registers slot 1 for its changes.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.code;
                    }
                    updateRegistration(1, vmCode);


                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.get();
                    }
            }
            // Runs only when the value just read is longer than 6, so the code length is tested
            // only then.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.code;
                    }
                    updateRegistration(1, vmCode);


                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGet2 = vmCode.get();
                    }


                    // read vm.code.get().length() == 6
                    vmCodeGetLengthInt6Int6 = (vmCodeGet2!=null?vmCodeGet2.length():0) == 6;
            }
        }

        // Null or empty text already gives length 0, so this equals length > 6: an empty string
        // gives false and 7 characters give true.
        if ((dirtyFlags & 0x2cL) != 0) {

                // read (!TextUtils.isEmpty(vm.phonePassward.get())) ? (vm.phonePassward.get().length() > 6) : false
                vmPhonePasswardLengthInt6Int632 = (vmPhonePasswardLength1) ? (vmPhonePasswardLengthInt6) : (false);
        }
        // For example, a 7-character phonePassward with code "123456" gives 7 > 6 and 6 == 6, so
        // the result is true; a 5-character code gives false.
        if ((dirtyFlags & 0x2eL) != 0) {

                // read (vm.phonePassward.get().length() > 6) ? (vm.code.get().length() == 6) : false
                vmPhonePasswardLengthInt6Int631 = (vmPhonePasswardLengthInt6) ? (vmCodeGetLengthInt6Int6) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acetPhone, vmPhonePasswardGet);
            // Enables cvRegisterCountdown only while phonePassward is longer than six characters.
            this.cvRegisterCountdown.setEnabled(vmPhonePasswardLengthInt6Int632);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers and click listeners are attached only on a full rebind, so data changes
            // never add them twice; the watcher calls the inverse listener after each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acetPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acetPhoneandroidTextAttrChanged);
            this.countryCode.setOnClickListener(mCallback37);
            this.cvRegisterCountdown.setOnClickListener(mCallback38);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationCodeandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Redrawn only when the region, the model or a full rebind is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCode, countryCodeResourcesGetStringValueVmRegionGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, vmCodeGet);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // Uses the combined length test computed at 462.
            this.mboundView5.setEnabled(vmPhonePasswardLengthInt6Int631);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The proxy is read at click time, and a null Clickproxy turns the click into a no-op.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.ModifyPasswordFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.next();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.ModifyPasswordFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.selectRegion();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.ModifyPasswordFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.getCode();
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
        flag 2 (0x4L): vm.phonePassward
        flag 3 (0x8L): vm
        flag 4 (0x10L): clickproxy
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.phonePassward.get().length() > 6 ? false : true
        flag 7 (0x80L): vm.phonePassward.get().length() > 6 ? true : false
        flag 8 (0x100L): !TextUtils.isEmpty(vm.phonePassward.get()) ? false : true
        flag 9 (0x200L): !TextUtils.isEmpty(vm.phonePassward.get()) ? true : false
    flag mapping end*/
}
