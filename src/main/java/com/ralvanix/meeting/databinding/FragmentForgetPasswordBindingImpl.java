/*
 * Binds the forgot-password screen's views to a PhoneFactoryViewModel and a click proxy, and keeps
 * the phone field and vm.tele in sync in both directions. Setters and observable-field callbacks
 * only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the lock and refreshes only the views whose inputs changed. Bit 0x1 marks a region
 * change, 0x2 a tele change, 0x4 a new vm, 0x8 a new click proxy and 0x10 a full invalidation.
 * Typing in the phone field flows back through the inverse listener into vm.tele, and the three
 * click listeners forward to whatever proxy is set at click time.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so mapBindings places them in slots 5
        // to 8, after the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_phone_number, 5);
        sViewsWithIds.put(R.id.phone_cons, 6);
        sViewsWithIds.put(R.id.horizontal_divider, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone text changes and copies that text into vm.tele. If vm or vm.tele is
        // null the typed text is dropped. Setting tele reaches onChangeVmTele, which marks bit
        // 0x2, so a rebind follows.
        @Override
        public void onChange() {
            // Inverse of vm.tele.get()
            //         is vm.tele.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // vm
            com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
            // vm.tele
            androidx.databinding.ObservableField<java.lang.String> vmTele = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tele != null
            boolean vmTeleJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmTele = vm.getTele();

                vmTeleJavaLangObjectNull = (vmTele) != (null);
                if (vmTeleJavaLangObjectNull) {

                    vmTele.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10 so the
     * first pass wires the listeners and fills every view.
     */
    private long mDirtyFlags = -1L;
    public FragmentForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine view slots: the tagged views 0 to 4 plus the four id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 tracks vm.region and slot 1 tracks vm.tele, matching
        // the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (com.ralvanix.meeting.widget.PowerfulEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.back.setTag(null);
        this.countryCode.setTag(null);
        this.frameLayout2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on: 3 for the next button, 2 for countryCode, 1 for back.
        mCallback98 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners are built, because the first executeBindings attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone makes every masked branch in executeBindings
                // true, because 0x17, 0x15 and 0x16 all include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 22 and 6, the ones setVm and setClickproxy report, are accepted; any other id
        // returns false so the caller knows this layout lacks that variable.
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.login.ForgetPasswordFragment.Clickproxy) variable);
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
            // Bit 0x4 is in both masks 0x15 and 0x16, so a new vm re-reads region and tele and
            // moves the field registrations to the new observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.login.ForgetPasswordFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings; the click listeners read mClickproxy when
            // clicked, so a new proxy needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for region, 1 for tele.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTele((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRegion(androidx.databinding.ObservableField<java.lang.String> VmRegion, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value is set, marks region
        // dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTele(androidx.databinding.ObservableField<java.lang.String> VmTele, int fieldId) {
        // Same rule for tele, marking bit 0x2, which drives both the phone text and the button
        // state.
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
        // Because the flags are taken and cleared under the lock, changes arriving during binding
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
        com.ralvanix.meeting.ui.login.ForgetPasswordFragment.Clickproxy clickproxy = mClickproxy;
        boolean vmTeleGetLengthGreaterThan6 = true;
        boolean nextEnabled = false;
        java.lang.String countryCodeText;
        java.lang.String vmTeleGet;
        boolean vmTeleGetNotEmpty;

        // 0x17 covers region, tele, vm and full invalidation; if none of these is set, every
        // computed value stays null or false.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmRegion = null;
                if (vm != null) {
                    // read vm.region
                    vmRegion = vm.getRegion();
                }
                // Registering again on each pass moves the change listener to the current vm's
                // region field, or drops it when vm or region is null.
                updateRegistration(0, vmRegion);

                // read vm.region.get()
                java.lang.String vmRegionGet = vmRegion != null ? vmRegion.get() : null;
                // The region value is passed as the format argument of the tele_with_area_code
                // string resource.
                countryCodeText = this.countryCode.getResources().getString(R.string.tele_with_area_code, vmRegionGet);
            }
            else {
                countryCodeText = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTele = null;
                if (vm != null) {
                    // read vm.tele
                    vmTele = vm.getTele();
                }
                updateRegistration(1, vmTele);

                // read vm.tele.get()
                vmTeleGet = vmTele != null ? vmTele.get() : null;
                vmTeleGetNotEmpty = !android.text.TextUtils.isEmpty(vmTeleGet);
                // Records in the local copy which way the empty test went: 0x40 for non-empty
                // text, 0x20 for empty, so the length test below only counts non-empty text.
                if(vmTeleGetNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            else {
                vmTeleGetNotEmpty = false;
                vmTeleGet = null;
            }
        }
        else {
            vmTeleGetNotEmpty = false;
            vmTeleGet = null;
            countryCodeText = null;
        }

        // vm.tele.get().length() > 6, only when the text is not empty
        if ((dirtyFlags & 0x40L) == 0 || (vmTeleGet != null ? vmTeleGet.length() : 0) <= 6) {
            // Example: with tele "1234567", 0x40 is set and the length is 7, so the flag stays
            // true; "123456" (length 6) or empty text clears it.
            vmTeleGetLengthGreaterThan6 = false;
        }
        // The button is enabled only when a tele, vm or full rebind ran and the text is non-empty
        // with more than six characters; otherwise nextEnabled stays false.
        if ((dirtyFlags & 0x16L) != 0 && vmTeleGetNotEmpty) {
            nextEnabled = vmTeleGetLengthGreaterThan6;
        }

        // Listeners and the text watcher are attached only on a full invalidation, because the
        // callback objects are final and never change.
        if ((dirtyFlags & 0x10L) != 0) {
                this.back.setOnClickListener(mCallback97);
                this.countryCode.setOnClickListener(mCallback98);
                this.mboundView4.setOnClickListener(mCallback99);
                // Only the inverse listener is installed; the before, on and after text hooks are
                // passed as null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCode, countryCodeText);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // Button state and phone text change together whenever tele, vm or a full rebind
                // is dirty, so the field always shows the value held in vm.tele.
                this.mboundView4.setEnabled(nextEnabled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmTeleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClickproxy at click time and ignores the click when it is null: source
        // 1 calls back(), 2 calls selectRegion(), 3 calls next().
        switch(sourceId) {
            case 1: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.login.ForgetPasswordFragment.Clickproxy clickproxy = mClickproxy;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.back();
                }
                break;
            }
            case 2: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.login.ForgetPasswordFragment.Clickproxy clickproxy = mClickproxy;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.selectRegion();
                }
                break;
            }
            case 3: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.login.ForgetPasswordFragment.Clickproxy clickproxy = mClickproxy;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.next();
                }
                break;
            }
        }
    }
}
