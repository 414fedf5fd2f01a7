/*
 * Data binding for the waiting-room fragment layout. The constructor maps six views into slots,
 * builds the click proxy for the leave button and marks every view for update. setRoomId sets its
 * dirty bit and asks for a rebind, while the other two setters only store their value.
 * executeBindings later applies whichever bits are set. mDirtyFlags is shared between the setters
 * and the binding pass under the object's lock. Clicks reach _internalCallbackOnClick through
 * mCallback1, which calls whatever clickproxy is set at that moment.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.meeting.R;

/**
 * Binds roomIdTv to the roomId variable ("Meeting ID: %s") and the leave button to
 * clickproxy.leave(); vm is held but read by no view.
 */
public class WaitingRoomFgBindingImpl extends WaitingRoomFgBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 3 to 5 after the root, roomIdTv and leaveBtn (0 to 2).
        sViewsWithIds.put(R.id.waiting_title, 3);
        sViewsWithIds.put(R.id.waiting_progress, 4);
        sViewsWithIds.put(R.id.waiting_tip, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;

    public WaitingRoomFgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of slots mapBindings fills: the root, the two bound views and the
        // three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WaitingRoomFgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched. The views are passed in the order the
        // parent class expects them, taken from slots 2, 1, 4, 5 and 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags from the layout are cleared once the views are mapped; the root gets
        // its tag from setRootTag instead.
        this.leaveBtn.setTag(null);
        this.roomIdTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is leave.
        mCallback1 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        // Marks every view for update so that the first executeBindings sets both the label and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it is enough: 0x8 satisfies both tests in
                // executeBindings, so every view is updated.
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
        // 6 is clickproxy, 21 roomId and 22 vm.
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.meet.WaitingRoomFg.Clickproxy) variable);
        }
        else if (21 == variableId) {
            setRoomId((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller knows no variable of this binding took
            // the value.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.meet.WaitingRoomFg.Clickproxy Clickproxy) {
        // Clicks read mClickproxy when they happen, so only the value is stored.
        this.mClickproxy = Clickproxy;
    }
    @Override
    public void setRoomId(@Nullable java.lang.String RoomId) {
        // The value is stored before the dirty bit is set, so the binding pass, which reads
        // mRoomId after clearing the flags, sees it.
        this.mRoomId = RoomId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that variable 21, roomId, changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel Vm) {
        // Only stored; no dirty bit or rebind follows, since no view reads vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so every change is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomId = mRoomId;
        java.lang.String roomIdText = null;

        // 0xa is roomId (0x2) or the all-views flag (0x8). For example, after setRoomId("123") the
        // flags are 0x2: the label is rebuilt with 123 and the listener is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                // roomId == null gives an empty label
                roomIdText = roomId == null ? "" : roomIdTv.getResources().getString(R.string.h6_meeting_room_id, roomId);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.roomIdTv, roomIdText);
        }
        // The listener never changes, so it is set only on a full pass: the first one, or one
        // after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.leaveBtn.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same value.
        com.ralvanix.meeting.ui.meet.WaitingRoomFg.Clickproxy clickproxy = mClickproxy;
        // 1 is the only source id this binding creates; with no clickproxy set, the click does
        // nothing.
        if (sourceId == 1 && clickproxy != null) {
            clickproxy.leave();
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickproxy
        flag 1 (0x2L): roomId
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
