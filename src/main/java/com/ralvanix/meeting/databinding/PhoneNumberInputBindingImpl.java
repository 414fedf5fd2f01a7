/*
 * Keeps the phone input views in step with a PhoneFactoryViewModel in both directions. Setting vm,
 * calling invalidateAll, or a change to vm.regphone or vm.region sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then clears those bits and pushes only the affected values
 * into phone and countryCode. Text typed into phone flows back through phoneandroidTextAttrChanged
 * into vm.regphone. The two observable fields are watched through registration slot 0 (regphone)
 * and slot 1 (region), which onFieldChange maps back to dirty bits.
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

public class PhoneNumberInputBindingImpl extends PhoneNumberInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id lookups are given to mapBindings, so views are found
        // only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * executeBindings installs this on phone during a full rebind. Each text change copies the
     * current text into vm.regphone, and the change is dropped when vm or vm.regphone is null.
     * Setting regphone fires slot 0, so a rebind follows and writes the same text back into phone.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.regphone.get()
            //         is vm.regphone.set((String) callbackArg_0)
            String vmPhoneGet = TextViewBindingAdapter.getTextString(phone);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.regphone != null
            boolean vmPhoneJavaLangObjectNull = false;



            vmJavaLangObjectNull = (mVm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneJavaLangObjectNull = (mVm.regphone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    mVm.regphone.set(((String) (vmPhoneGet)));
                }
            }
        }
    };

    /**
     * Bits of pending work: 0x1 regphone changed, 0x2 region changed, 0x4 vm replaced, 0x8 full
     * rebind. It starts as all ones, but the constructor overwrites it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PhoneNumberInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects 3 tagged views from the root views; the casts below show index 0 is
        // phone, 1 is countryCode and 2 is divider.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private PhoneNumberInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 2 is the number of observable registration slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, roots[0]
            , 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.ralvanix.meeting.widget.PowerfulEditText) bindings[0]
            );
        this.countryCode.setTag(null);
        this.divider.setTag(null);
        this.phone.setTag(null);
        setRootTag(roots);
        // Schedules the first pass; bit 0x8 makes it bind both texts and attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already selects every branch of
                // executeBindings through the masks 0xd, 0xe and 0x8.
                mDirtyFlags = 0x8L;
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
        // Only variable id 22 is handled, and it is routed to setVm; any other id returns false so
        // the caller knows it was not accepted.
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel) variable);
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
            // Bit 0x4 is in both masks 0xd and 0xe, so the next pass rereads both fields of the
            // new vm and moves the observer registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls: 0 for vm.regphone and 1 for
                // vm.region; an unknown slot returns false.
                return onChangeVmRegphone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRegphone(androidx.databinding.ObservableField<java.lang.String> VmRegphone, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks regphone dirty; returning true makes the base class schedule a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRegion(androidx.databinding.ObservableField<java.lang.String> VmRegion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so a change that arrives during
            // this pass sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRegionArrowGetResourcesGetStringRStringTeleWithAreaCodeVmRegionArrowGetString = null;
        java.lang.String vmRegphoneGet = null;
        java.lang.String vmRegionGet = null;
        com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmRegphone = null;
        androidx.databinding.ObservableField<java.lang.String> vmRegion = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a typed edit sets only 0x1. Since 0x1 & 0xd is nonzero and 0x1 & 0xe is
            // zero, only phone is rewritten and countryCode is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.regphone
                    vmRegphone = vm.regphone;
                }
                // This runs even when vmRegphone is null, which drops the watch on the old field
                // in slot 0.
                updateRegistration(0, vmRegphone);


                if (vmRegphone != null) {
                    // read vm.regphone.get()
                    vmRegphoneGet = vmRegphone.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.region
                    vmRegion = vm.getRegion();
                }
                updateRegistration(1, vmRegion);

                if (vmRegion != null) {
                    // read vm.region.get()
                    vmRegionGet = vmRegion.get();
                }

                // read @string/tele_with_area_code with vm.region.get()
                vmRegionArrowGetResourcesGetStringRStringTeleWithAreaCodeVmRegionArrowGetString = countryCode.getResources().getString(R.string.tele_with_area_code, vmRegionGet);
            }
        }
        // This uses the same mask as the computation above, so countryCode gets the string just
        // formatted from vm.region. The format argument is null when vm or region is null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCode, vmRegionArrowGetResourcesGetStringRStringTeleWithAreaCodeVmRegionArrowGetString);
        }
        // phone gets null text when vm or vm.regphone is null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmRegphoneGet);
        }
        // Only a full rebind (0x8) attaches the watcher; later passes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
    }
}
