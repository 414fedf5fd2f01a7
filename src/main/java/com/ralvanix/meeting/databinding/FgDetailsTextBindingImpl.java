/*
 * Binds the meeting-details layout: it shows the meeting's name in a TextView and forwards clicks
 * on the root layout to a click proxy. Each setter stores its value, sets a dirty bit under the
 * instance lock, notifies observers and requests a rebind. executeBindings then copies and clears
 * the bits and updates only what they call for. Bit 0x1 is the meeting, 0x2 the click proxy and
 * 0x4 a full refresh.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FgDetailsTextBindingImpl extends FgDetailsTextBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, both views are found by binding tags, filling a 2-slot array: the root in
     * slot 0 and the name TextView in slot 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public FgDetailsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FgDetailsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones start value. It makes the next bind attach the click
                // listener and set the name text, even if no meeting has been set yet.
                mDirtyFlags = 0x4L;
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
        // Id 16 selects the meeting and id 6 the click proxy, and any other id returns false.
        if (16 == variableId) {
            setMeeting((com.ralvanix.meeting.model.bean.meet.MeetingInfoModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.meet.MeetTextFg.ClickProXy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeeting(@Nullable com.ralvanix.meeting.model.bean.meet.MeetingInfoModel Meeting) {
        this.mMeeting = Meeting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.meet.MeetTextFg.ClickProXy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new proxy changes no view. The next
            // click simply reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meetingMeetingName = null;
        com.ralvanix.meeting.model.bean.meet.MeetingInfoModel meeting = mMeeting;
        com.ralvanix.meeting.ui.meet.MeetTextFg.ClickProXy clickproxy = mClickproxy;

        // Mask 0x5 is the meeting bit plus the full-refresh bit. After setMeeting the flags are
        // 0x1, and 0x1 & 0x5 = 0x1, so the name is read again. After only setClickproxy, 0x2 & 0x5
        // = 0 and nothing runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null meeting leaves meetingMeetingName null, and that null is then passed as
                // the text.
                if (meeting != null) {
                    // read meeting.meetingName
                    meetingMeetingName = meeting.getMeetingName();
                }
        }
        // The root's click listener is attached only during a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This uses the same mask as the read above, so the text always matches the value just
            // read. TextViewBindingAdapter skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingName, meetingMeetingName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickproxy
        com.ralvanix.meeting.ui.meet.MeetTextFg.ClickProXy clickproxy = mClickproxy;
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;


        // With no proxy set, the click does nothing.
        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {



            clickproxy.dissmiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meeting
        flag 1 (0x2L): clickproxy
        flag 2 (0x4L): null
    flag mapping end*/
}
