/*
 * Binds the meeting screen layout to a MeetingFgViewModel, a Clickproxy and a
 * MeetingInfoQuickAdapter, and tracks which of them changed as bits in mDirtyFlags. Each setter
 * stores its value, sets a bit and asks for a rebind. A change of the observable vm.MissedCall
 * field sets its own bit. executeBindings later takes and clears the bits under the lock and
 * writes only the affected views. The four click listeners are installed once, on a full refresh,
 * and reach the Clickproxy through _internalCallbackOnClick, which reads it at click time.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

/**
 * Implements the Listener interface so the four click listeners built in the constructor can call
 * back into _internalCallbackOnClick with their ids.
 */
public class FragmentMeetingBindingImpl extends FragmentMeetingBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value go to fixed slots 7 to 10 of the bindings
        // array; slots 0 to 6 hold the root and the views that get bound values or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tx, 8);
        sViewsWithIds.put(R.id.cons_null, 9);
        sViewsWithIds.put(R.id.image_null, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view at slot 2 with no id of its own; its visibility follows vm.MissedCall.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks root and fills an 11-slot array, indexes 0 to 10, which the private
     * constructor then unpacks.
     */
    public FragmentMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observation slot, id 0, which updateRegistration and
        // onFieldChange use for vm.MissedCall.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.ralvanix.meeting.widget.recycleview.SwipeRecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.initiateMeeting.setTag(null);
        this.joinMeeting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.record.setTag(null);
        this.recyclerView.setTag(null);
        this.scheduleMeeting.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings installs the listeners and reads the
        // vm, the adapter and MissedCall.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and every mask tested in executeBindings includes
                // it (0x13, 0x18, 0x10), so all views are rewritten; assignment replaces any
                // earlier bits rather than adding to them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the notifyPropertyChanged id used in the setter it calls; an unknown id
        // returns false so the caller can tell the variable is not part of this layout.
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.meet.MeetingFragment.Clickproxy) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.ralvanix.meeting.adapter.MeetingInfoQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the vm and bit 0x2; reading MissedCall and moving the observation to the new
     * field wait for executeBindings, which picks up 0x2 through the 0x13 mask.
     */
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is set, but no mask in executeBindings tests it; the click handlers read mClickproxy
     * on each click, so a new Clickproxy takes effect without rewriting any view.
     */
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.meet.MeetingFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is picked up by the 0x18 mask, which hands this adapter, null included, to
     * recyclerView.
     */
    public void setAdapter(@Nullable com.ralvanix.meeting.adapter.MeetingInfoQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMissedCall((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMissedCall(androidx.databinding.ObservableField<java.lang.Boolean> VmMissedCall, int fieldId) {
        // ObservableField.set reports fieldId 0 for a whole-value change; returning true lets the
        // base class schedule a rebind, and bit 0x1 sends it to the visibility branch.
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
        // Taking and clearing the bits in one locked step means a change that arrives during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmMissedCallBooleanViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmMissedCallGet = null;
        java.lang.Boolean vmMissedCall = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMissedCall1 = null;
        com.ralvanix.meeting.ui.meet.MeetingFragment.Clickproxy clickproxy = mClickproxy;
        com.ralvanix.meeting.adapter.MeetingInfoQuickAdapter adapter = mAdapter;

        // Mask 0x13 covers MissedCall (0x1), vm (0x2) and full refresh (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                // With vm null, vmMissedCall1 stays null, get is skipped, and safeUnbox turns the
                // null Boolean into false.
                if (vm != null) {
                    // read vm.MissedCall
                    vmMissedCall1 = vm.MissedCall;
                }
                // Points observation slot 0 at the current field, or drops it when the field is
                // null, so a replaced vm stops driving this view.
                updateRegistration(0, vmMissedCall1);


                if (vmMissedCall1 != null) {
                    // read vm.MissedCall.get()
                    vmMissedCallGet = vmMissedCall1.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.MissedCall.get())
                vmMissedCall = androidx.databinding.ViewDataBinding.safeUnbox(vmMissedCallGet);
            if((dirtyFlags & 0x13L) != 0) {
                if(vmMissedCall) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.MissedCall.get()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVmMissedCallBooleanViewVISIBLEViewGONE = ((vmMissedCall) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 means the adapter changed or a full refresh was requested.
        if ((dirtyFlags & 0x18L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        // Listeners are set only on a full refresh, so they are installed once after construction
        // and then left in place.
        if ((dirtyFlags & 0x10L) != 0) {

            // Listener ids: 3 on initiateMeeting calls enter, 2 on joinMeeting calls join, 1 on
            // record calls record, and 4 on scheduleMeeting calls schedule.
            this.initiateMeeting.setOnClickListener(mCallback27);
            this.joinMeeting.setOnClickListener(mCallback26);
            this.record.setOnClickListener(mCallback25);
            this.scheduleMeeting.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Example: a null vm, or MissedCall holding null or false, gives GONE; MissedCall
            // holding true gives VISIBLE.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmMissedCallBooleanViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClickproxy into a local once and does nothing when it is null, so a
        // click before setClickproxy, or after it is set to null, is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.meet.MeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.enter();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.meet.MeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.record();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.meet.MeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.schedule();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.meet.MeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.join();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.MissedCall
        flag 1 (0x2L): vm
        flag 2 (0x4L): clickproxy
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.MissedCall.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.MissedCall.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
