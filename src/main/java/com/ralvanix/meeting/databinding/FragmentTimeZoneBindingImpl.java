/*
 * Applies fragment_time_zone bindings from a bit mask of pending changes. Setters record a flag
 * and request a rebind. executeBindings snapshots and clears the mask under the lock, then passes
 * the adapter to the list when its flag or the full-refresh flag is set. The constructor maps the
 * three views from the inflated tree, clears their lookup tags, and calls invalidateAll so the
 * first pass applies everything.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;

/**
 * The only expression is list.setAdapter(adapter); vm is held but read by no view.
 */
public class FragmentTimeZoneBindingImpl extends FragmentTimeZoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is an id-only view in slot 2, after the root (0) and list (1).
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTimeZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTimeZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 tells the base class that no observable values are
        // registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and list; the toolbar is located by id
        // and has no such tag.
        this.mboundView0.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // Without this call no pass would run until a setter fired, and the list would keep no
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it sits inside the 0x5 mask executeBindings
                // tests.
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
        // Id 1 is adapter and id 22 is vm.
        if (1 == variableId) {
            setAdapter((com.ralvanix.meeting.adapter.SelectTimeZoneAdapter) variable);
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
    public void setAdapter(@Nullable com.ralvanix.meeting.adapter.SelectTimeZoneAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 1 before scheduling the pass that applies the new
        // flag.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel Vm) {
        // Only stores the value, since no expression reads it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no reported change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a setter that runs during the pass
            // re-marks its flag for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.adapter.SelectTimeZoneAdapter adapter = mAdapter;
        // 0x5 is adapter (0x1) plus full refresh (0x4): setAdapter(a) leaves 0x1, 0x1 & 0x5 = 0x1,
        // so the list receives a; a null adapter is passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.list.setAdapter(adapter);
        }
    }

    /**
     * Starts with every bit set; the constructor narrows it to 0x4 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
