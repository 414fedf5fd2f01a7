/*
 * Copies a MeetingInfoModel's name, room id, start and exit times, and state into a meeting list
 * item. Setting the meeting ORs 0x1 into mDirtyFlags and a full invalidation sets 0x2;
 * executeBindings takes and clears the flags under the lock and, when either bit is set, reads all
 * five fields and pushes them to the views. Name and room id go through TextViewBindingAdapter,
 * while times, card visibility and the state icon go through static MeetingInfoQuickAdapter
 * methods.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

public class FragmentMeetItemBindingImpl extends FragmentMeetItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // reJion and timeArea have no binding expressions, so mapBindings finds them by id and
        // puts them in slots 6 and 7 instead of finding them by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.re_jion, 6);
        sViewsWithIds.put(R.id.time_area, 7);
    }

    private long mDirtyFlags = -1L;
    public FragmentMeetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root card at 0, meetingName 1, meetingId 2, stateTv 3, startTx 4, endTx
        // 5, plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMeetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: the model is read as a plain object, so only setMeeting or
        // invalidateAll trigger an update.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // reJion and timeArea are left out here because they were located by id and carry no
        // binding tag.
        this.endTx.setTag(null);
        this.itemCons.setTag(null);
        this.meetingId.setTag(null);
        this.meetingName.setTag(null);
        this.startTx.setTag(null);
        this.stateTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 16, the id setMeeting reports, is accepted; any other id returns false.
        if (16 == variableId) {
            setMeeting((com.ralvanix.meeting.model.bean.meet.MeetingInfoModel) variable);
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
        // field variables
        java.lang.String meetingMeetingName = null;
        java.lang.String meetingExitTime = null;
        java.lang.String meetingStartTime = null;
        com.ralvanix.meeting.model.bean.meet.MeetingInfoModel meeting = mMeeting;
        java.lang.String meetingRoomId = null;
        java.lang.Integer meetingMeetingState = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When meeting is null, all five locals stay null and are passed as null to every
                // setter below.
                if (meeting != null) {
                    // read meeting.meetingName
                    meetingMeetingName = meeting.getMeetingName();
                    // read meeting.startTime
                    meetingStartTime = meeting.getStartTime();
                    // read meeting.exitTime
                    meetingExitTime = meeting.getExitTime();
                    // read meeting.meetingState
                    meetingMeetingState = meeting.getMeetingState();
                    // read meeting.roomId
                    meetingRoomId = meeting.getRoomId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                com.ralvanix.meeting.adapter.MeetingInfoQuickAdapter.setEnd(this.endTx, meetingExitTime);
                // The same meetingState value drives both the card visibility helper and the state
                // icon helper, so the two always reflect one reading.
                com.ralvanix.meeting.adapter.MeetingInfoQuickAdapter.setMeetingItemVisible(this.itemCons, meetingMeetingState);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingId, meetingRoomId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingName, meetingMeetingName);
                com.ralvanix.meeting.adapter.MeetingInfoQuickAdapter.setBegin(this.startTx, meetingStartTime);
                com.ralvanix.meeting.adapter.MeetingInfoQuickAdapter.setMeetingStateIcon(this.stateTv, meetingMeetingState);
        }
    }
}
