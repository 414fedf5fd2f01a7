/*
 * Fills a call history card from a CallInfoModel: meeting name, createUserSysId and create time,
 * with text colors chosen by userMeetingState. The model is not observed. setCallInfoModel sets
 * bit 0x1 and invalidateAll sets bit 0x2. Either one makes executeBindings reread every getter and
 * rewrite every bound view in one pass.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MeetingHistoryCallAdapter;
import com.ralvanix.meeting.model.bean.meet.CallInfoModel;

public class FragmentMeetingHistoryCallItemBindingImpl extends FragmentMeetingHistoryCallItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cons and checkbox are found by id, at slots 4 and 5; slot 0 is the card root, 1 is
        // hisMeetingName, 2 is mboundView2 and 3 is duringTime.
        sViewsWithIds.put(R.id.cons, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView2;

    public FragmentMeetingHistoryCallItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingHistoryCallItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observation slots, hence the empty onFieldChange switch.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.duringTime.setTag(null);
        this.hisMeetingName.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run with whatever model is set, null included.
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
        // Id 4 pairs with notifyPropertyChanged(4) in setCallInfoModel; any other id returns
        // false.
        if (4 == variableId) {
            setCallInfoModel((CallInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same model again still sets bit 0x1 and repeats the full pass.
     */
    public void setCallInfoModel(@Nullable CallInfoModel CallInfoModel) {
        this.mCallInfoModel = CallInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so a bit set during the bind survives for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String callInfoModelMeetingName = null;
        CallInfoModel callInfoModel = mCallInfoModel;
        java.lang.String callInfoModelCreateUserSysId = null;
        boolean callInfoModelMeetingStateInt4 = false;
        java.lang.String callInfoModelCreateTime = null;
        java.lang.Integer callInfoModelMeetingState = null;
        int androidxDatabindingViewDataBindingSafeUnboxCallInfoModelMeetingState;
        int callInfoModelMeetingStateInt4Int1TabTextColorPreInt1RecordTextColor = 0;
        int callInfoModelMeetingStateInt4Int1GrayTxInt12RecordTextColor = 0;

        // Mask 0x3 means a model was set or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value null; a null userMeetingState unboxes to 0, so
                // the colors for states other than 4 are used.
                if (callInfoModel != null) {
                    // read callInfoModel.createTime
                    callInfoModelCreateTime = callInfoModel.getCreateTime();
                    // read callInfoModel.userMeetingState
                    callInfoModelMeetingState = callInfoModel.getUserMeetingState();
                    // read callInfoModel.createUserSysId
                    callInfoModelCreateUserSysId = callInfoModel.getCreateUserSysId();
                    // read callInfoModel.meetingName
                    callInfoModelMeetingName = callInfoModel.getMeetingName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(callInfoModel.userMeetingState)
                androidxDatabindingViewDataBindingSafeUnboxCallInfoModelMeetingState = ViewDataBinding.safeUnbox(callInfoModelMeetingState);
                // read androidx.databinding.ViewDataBinding.safeUnbox(callInfoModel.userMeetingState) == 4
                callInfoModelMeetingStateInt4 = ((androidxDatabindingViewDataBindingSafeUnboxCallInfoModelMeetingState) == (4));
            if((dirtyFlags & 0x3L) != 0) {
                if(callInfoModelMeetingStateInt4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(callInfoModelMeetingStateInt4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(callInfoModel.userMeetingState) == 4 ? @color/gray_tx_5D6064:@color/record_text_color
                callInfoModelMeetingStateInt4Int1GrayTxInt12RecordTextColor = ((callInfoModelMeetingStateInt4) ? (getColorFromResource(mboundView2, R.color.gray_tx_5D6064)) : (getColorFromResource(mboundView2, R.color.record_text_color)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(callInfoModel.userMeetingState) == 4 ? @color/tab_text_color_pre:@color/record_text_color
                callInfoModelMeetingStateInt4Int1TabTextColorPreInt1RecordTextColor = ((callInfoModelMeetingStateInt4) ? (getColorFromResource(hisMeetingName, R.color.tab_text_color_pre)) : (getColorFromResource(hisMeetingName, R.color.record_text_color)));
        }
        // Both colors are resolved through getColorFromResource from the views' own resources at
        // bind time.
        if ((dirtyFlags & 0x3L) != 0) {

            // MeetingHistoryCallAdapter.setMeetingTime gets only createTime to fill duringTime.
            MeetingHistoryCallAdapter.setMeetingTime(this.duringTime, callInfoModelCreateTime);
            TextViewBindingAdapter.setText(this.hisMeetingName, callInfoModelMeetingName);
            // Example: userMeetingState 4 paints hisMeetingName with tab_text_color_pre and
            // mboundView2 with gray_tx_5D6064; a state of 3 or null uses record_text_color for
            // both.
            this.hisMeetingName.setTextColor(callInfoModelMeetingStateInt4Int1TabTextColorPreInt1RecordTextColor);
            // createUserSysId goes into mboundView2 unchanged, null included.
            TextViewBindingAdapter.setText(this.mboundView2, callInfoModelCreateUserSysId);
            this.mboundView2.setTextColor(callInfoModelMeetingStateInt4Int1GrayTxInt12RecordTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callInfoModel
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(callInfoModel.userMeetingState) == 4 ? @color/gray_tx_5D6064:@color/record_text_color
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(callInfoModel.userMeetingState) == 4 ? @color/gray_tx_5D6064:@color/record_text_color
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(callInfoModel.userMeetingState) == 4 ? @color/tab_text_color_pre:@color/record_text_color
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(callInfoModel.userMeetingState) == 4 ? @color/tab_text_color_pre:@color/record_text_color
    flag mapping end*/
}
