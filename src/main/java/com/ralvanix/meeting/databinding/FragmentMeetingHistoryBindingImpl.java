/*
 * Fills one history meeting card from a MeetingInfoModel: the name, the room id, a sponsor line
 * built from the user name, the start and exit times, and the visibility of reJion. The model is a
 * plain value with no observed fields. The only triggers are setHistoryMeetingInfo (bit 0x1) and
 * invalidateAll (bit 0x2). Either one makes executeBindings reread every getter and rewrite every
 * bound view in one pass.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MeetingHistoryAdapter;

public class FragmentMeetingHistoryBindingImpl extends FragmentMeetingHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound values sit at slots 6 to 8; slot 0 is the card root, and
        // slots 1 to 5 hold the bound text views and reJion.
        sViewsWithIds.put(R.id.cons, 6);
        sViewsWithIds.put(R.id.more, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentMeetingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.duringTime.setTag(null);
        this.hisMeetingName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.reJion.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass fill every bound view even before a model arrives; with no
        // model all getters are skipped and null values are written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits; the 0x3 masks treat bit 0x2 on its own the
                // same as a model change.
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
        // Id 9 matches notifyPropertyChanged(9) in setHistoryMeetingInfo; any other id returns
        // false.
        if (9 == variableId) {
            setHistoryMeetingInfo((com.ralvanix.meeting.model.bean.meet.MeetingInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views are written only in executeBindings; setting the same model twice still sets bit 0x1
     * and repeats the full pass.
     */
    public void setHistoryMeetingInfo(@Nullable com.ralvanix.meeting.model.bean.meet.MeetingInfoModel HistoryMeetingInfo) {
        this.mHistoryMeetingInfo = HistoryMeetingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observation slots are registered, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step, so a setter running at the same time leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer historyMeetingInfoMeetingState = null;
        java.lang.String historyMeetingInfoRoomId = null;
        java.lang.String historyMeetingInfoExitTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHistoryMeetingInfoMeetingState1Int1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxHistoryMeetingInfoMeetingState1Int1ViewVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHistoryMeetingInfoMeetingState = null;
        com.ralvanix.meeting.model.bean.meet.MeetingInfoModel historyMeetingInfo = mHistoryMeetingInfo;
        java.lang.String historyMeetingInfoUserName = null;
        int androidxDatabindingViewDataBindingSafeUnboxHistoryMeetingInfoMeetingState1 = 0;
        java.lang.String historyMeetingInfoMeetingName = null;
        java.lang.String historyMeetingInfoStartTime = null;

        // Mask 0x3 means a new model or a full refresh; every read below shares this single
        // condition.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, and meetingState stays null, which
                // safeUnbox turns into 0.
                if (historyMeetingInfo != null) {
                    // read historyMeetingInfo.meetingState
                    historyMeetingInfoMeetingState = historyMeetingInfo.getMeetingState();
                    // read historyMeetingInfo.roomId
                    historyMeetingInfoRoomId = historyMeetingInfo.getRoomId();
                    // read historyMeetingInfo.exitTime
                    historyMeetingInfoExitTime = historyMeetingInfo.getExitTime();
                    // read historyMeetingInfo.userName
                    historyMeetingInfoUserName = historyMeetingInfo.getUserName();
                    // read historyMeetingInfo.meetingName
                    historyMeetingInfoMeetingName = historyMeetingInfo.getMeetingName();
                    // read historyMeetingInfo.startTime
                    historyMeetingInfoStartTime = historyMeetingInfo.getStartTime();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(historyMeetingInfo.meetingState)
                androidxDatabindingViewDataBindingSafeUnboxHistoryMeetingInfoMeetingState1 = androidx.databinding.ViewDataBinding.safeUnbox(historyMeetingInfoMeetingState);
                // read mboundView4.getResources()
                androidxDatabindingViewDataBindingSafeUnboxHistoryMeetingInfoMeetingState = mboundView4.getResources().getString(R.string.sponsor, historyMeetingInfoUserName);
                // read androidx.databinding.ViewDataBinding.safeUnbox(historyMeetingInfo.meetingState) == 1
                androidxDatabindingViewDataBindingSafeUnboxHistoryMeetingInfoMeetingState1Int1 = ((androidxDatabindingViewDataBindingSafeUnboxHistoryMeetingInfoMeetingState1) == (1));
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHistoryMeetingInfoMeetingState1Int1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(historyMeetingInfo.meetingState) == 1 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxHistoryMeetingInfoMeetingState1Int1ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHistoryMeetingInfoMeetingState1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // MeetingHistoryAdapter.setMeetingTime receives both raw time strings to fill
            // duringTime.
            MeetingHistoryAdapter.setMeetingTime(this.duringTime, historyMeetingInfoStartTime, historyMeetingInfoExitTime);
            // Meeting name goes to hisMeetingName and room id to mboundView2, both unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hisMeetingName, historyMeetingInfoMeetingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, historyMeetingInfoRoomId);
            // mboundView4 shows R.string.sponsor formatted with userName, which is null when there
            // is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxHistoryMeetingInfoMeetingState);
            // reJion shows only when meetingState unboxes to exactly 1: state 1 gives VISIBLE,
            // while 0, 2 or null (unboxed to 0) give GONE.
            this.reJion.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHistoryMeetingInfoMeetingState1Int1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyMeetingInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(historyMeetingInfo.meetingState) == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(historyMeetingInfo.meetingState) == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
