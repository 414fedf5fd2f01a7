/*
 * Shows one history date header by copying the joinMeetingTime string of a MeetingInfoModel into a
 * TextView. setHistoryMeetingInfo, or setVariable with id 9, stores the model, sets bit 0x1 of
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags under the
 * object lock and writes the text. Bit 0x2 marks a full refresh; invalidateAll sets it from the
 * constructor, so the text is written once even if no model is ever set.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

/**
 * Binds a history date header: the day in historyMeetingInfo.joinMeetingTime.
 */
public class ItemHistoryDateViewBindingImpl extends ItemHistoryDateViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemHistoryDateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree: slot 0 is the root layout and
        // slot 1 the date TextView. No view is tracked by id alone, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHistoryDateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the model is a plain object, so nothing is observed and onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tag after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view, so later binding lookups on that view return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone already makes executeBindings rebind
                // everything, because its test mask 0x3 includes that bit.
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
        // 9 is the same id that setHistoryMeetingInfo passes to notifyPropertyChanged. Any other
        // id leaves the binding unchanged and returns false.
        if (9 == variableId) {
            setHistoryMeetingInfo((com.ralvanix.meeting.model.bean.meet.MeetingInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A setter that runs during the pass
            // sets a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.model.bean.meet.MeetingInfoModel historyMeetingInfo = mHistoryMeetingInfo;
        java.lang.String historyMeetingInfoJoinMeetingTime = null;

        // Mask 0x3 joins the model bit and the full-refresh bit. Example: after
        // setHistoryMeetingInfo the flags are 0x1, and 0x1 & 0x3 = 1, so the text is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the string null, and setText with null shows an empty
                // TextView.
                if (historyMeetingInfo != null) {
                    // read historyMeetingInfo.joinMeetingTime
                    historyMeetingInfoJoinMeetingTime = historyMeetingInfo.getJoinMeetingTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, historyMeetingInfoJoinMeetingTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyMeetingInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
