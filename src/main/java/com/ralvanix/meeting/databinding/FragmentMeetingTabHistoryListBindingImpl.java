/*
 * Binds the tab history screen by mapping eight views, wiring the bottom bar and the delete button
 * to click callbacks, and showing or hiding an ImageView from the view model's MissedCall flag.
 * Setters and the MissedCall observer set bits in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings then takes and clears those bits, reads vm.MissedCall again, registers
 * the observer on it again and applies the visibility. Click listeners are installed only on a
 * full refresh and read mClickproxy at click time.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;

public class FragmentMeetingTabHistoryListBindingImpl extends FragmentMeetingTabHistoryListBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and each id maps to its slot in the
        // eight-entry array that mapBindings returns; slots 0 to 3 are found by binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tab_cons, 5);
        sViewsWithIds.put(R.id.xTablayout, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Listener for the delete button, tied to source id 2 of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Listener for the bottom container, tied to source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentMeetingTabHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingTabHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches vm.MissedCall so that its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.ralvanix.meeting.widget.tab.xtablayout.XTabLayout) bindings[6]
            );
        this.bottomCons.setTag(null);
        this.btnDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ImageView whose visibility follows vm.MissedCall; it has no public field.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Passes this binding as the listener, with source id 2 to match case 2 in
        // _internalCallbackOnClick.
        mCallback32 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks exist, because the first pass installs them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and falls inside both the 0xd mask and the 0x8
                // listener test, so this one bit redoes every binding.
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
        // Ids 6 and 22 match the ids the two setters raise through notifyPropertyChanged, and any
        // other id returns false.
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.meet.MeetingTabHistoryFragment.Clickproxy) variable);
        }
        else if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.meet.MeetingTabHistoryFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Bit 0x2 is outside every mask in executeBindings, so a new proxy only matters when a
            // click reads mClickproxy.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so a new view model causes MissedCall to be read
            // again and the observer to move to its field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateRegistration(0, vmMissedCall) in
                // executeBindings.
                return onChangeVmMissedCall((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMissedCall(androidx.databinding.ObservableField<java.lang.Boolean> VmMissedCall, int fieldId) {
        // ObservableField.set reports fieldId 0 for a whole-value change, and only that marks bit
        // 0x1; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are taken and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.ui.meet.MeetingTabHistoryFragment.Clickproxy clickproxy = mClickproxy;
        java.lang.Boolean vmMissedCallGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMissedCall = null;
        com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel vm = mVm;
        int mboundView1VmMissedCallViewVISIBLEViewGONE = 0;
        boolean vmMissedCallGet1 = false;

        // Mask 0xd joins MissedCall changes (0x1), a new vm (0x4) and a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                // With no vm, vmMissedCall stays null and the image ends up hidden.
                if (vm != null) {
                    // read vm.MissedCall
                    vmMissedCall = vm.MissedCall;
                }
                // Registration runs even when vmMissedCall is null and comes before the read, so
                // slot 0 follows whatever field the current vm holds.
                updateRegistration(0, vmMissedCall);


                // safeUnbox turns a null Boolean into false. Example: MissedCall holding true
                // gives VISIBLE, while MissedCall holding null, or no vm at all, gives GONE.
                if (vmMissedCall != null) {
                    // read vm.MissedCall.get()
                    vmMissedCallGet = vmMissedCall.get();
                }


                // read safeUnbox(vm.MissedCall.get())
                vmMissedCallGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vmMissedCallGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(vmMissedCallGet1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(vm.MissedCall.get()) ? View.VISIBLE : View.GONE
                mboundView1VmMissedCallViewVISIBLEViewGONE = ((vmMissedCallGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners depend on no variable, so only the full-refresh bit installs them, after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bottomCons.setOnClickListener(mCallback31);
            this.btnDelete.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: after setVm the flags are 0x4, and 0x4 & 0xd is non-zero, so the visibility
            // is recomputed and applied.
            this.mboundView1.setVisibility(mboundView1VmMissedCallViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralvanix.meeting.ui.meet.MeetingTabHistoryFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                // The local copy and null check keep a click made before setClickproxy, or after
                // the proxy is cleared, from throwing.
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    // Source 1 comes from the bottom container's listener and calls delete on the
                    // proxy.
                    clickproxy.delete();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralvanix.meeting.ui.meet.MeetingTabHistoryFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    // Source 2 comes from btnDelete and makes the same delete call.
                    clickproxy.delete();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x8 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.MissedCall
        flag 1 (0x2L): clickproxy
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(vm.MissedCall.get()) is false
        flag 5 (0x20L): safeUnbox(vm.MissedCall.get()) is true
    flag mapping end*/
}
