/*
 * Binds the meeting history list layout by mapping the root ConstraintLayout and the
 * SwipeRecyclerView. It installs the adapter on the list whenever setAdapter or invalidateAll has
 * marked it dirty. Variables arrive either through the typed setters or through setVariable by
 * numeric id. Dirty bits in mDirtyFlags are set under the object's lock and consumed in
 * executeBindings, which runs after requestRebind schedules it. The click proxy is stored for
 * getClickproxy but takes no part in rebinding.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMeetingHistoryListBindingImpl extends FragmentMeetingHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMeetingHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the root layout and index 1 the recycler view.
        // Neither needs an id map, because both carry binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is watched, so only the setters and invalidateAll start a
        // rebind.
        super(bindingComponent, root, 0
            , (com.ralvanix.meeting.widget.recycleview.SwipeRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the lookup tags now that the views are held in fields.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it alone passes the 0x5 mask below, so no other
                // bits need keeping.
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
        // Id 1 matches the notifyPropertyChanged(1) raised by setAdapter, and any id other than 1
        // or 6 returns false.
        if (1 == variableId) {
            setAdapter((com.ralvanix.meeting.adapter.MeetingHistoryAdapter) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.meet.MeetingHistoryFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ralvanix.meeting.adapter.MeetingHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.meet.MeetingHistoryFragment.Clickproxy Clickproxy) {
        // Only stores the proxy: no dirty bit is set, no notification or rebind follows, and
        // executeBindings never reads it.
        this.mClickproxy = Clickproxy;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step lets a setter called during the
            // pass schedule a fresh one.
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.adapter.MeetingHistoryAdapter adapter = mAdapter;
        // Mask 0x5 covers the adapter bit 0x1 and the refresh bit 0x4 and leaves out 0x2. Example:
        // flags of 0x2 alone give 0x2 & 0x5 = 0, so the list is untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): clickproxy
        flag 2 (0x4L): null
    flag mapping end*/
}
