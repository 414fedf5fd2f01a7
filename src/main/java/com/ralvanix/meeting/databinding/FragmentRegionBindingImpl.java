/*
 * Connects two RecyclerViews of the region picker to adapter variables: list takes a
 * SelectRegionAdapter and listLetter a SelectletterAdapter. Each setter stores its adapter, sets
 * its own bit in mDirtyFlags and requests a rebind. executeBindings then pushes onto the views
 * only the adapters whose bit, or the full-invalidate bit, is set. No observables are tracked, so
 * only the setters or invalidateAll cause work.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

/**
 * Binds the region picker: list shows the adapter variable and listLetter the letter index
 * (leeterAdapter).
 */
public class FragmentRegionBindingImpl extends FragmentRegionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression, by their slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 the root, 1 and 2 the lists, 3 the toolbar found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the marker tags mapBindings used to find these views; setRootTag then stores this
        // binding on root so DataBindingUtil.getBinding(root) returns it.
        this.list.setTag(null);
        this.listLetter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidate bit 0x4, so the first pass applies both adapters even
        // while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (1 == variableId) {
            setAdapter((com.ralvanix.meeting.adapter.SelectRegionAdapter) variable);
        }
        else if (14 == variableId) {
            setLeeterAdapter((com.ralvanix.meeting.adapter.SelectletterAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ralvanix.meeting.adapter.SelectRegionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind defers executeBindings, so several setters in a row merge into one pass
        // over the combined bits.
        super.requestRebind();
    }
    @Override
    public void setLeeterAdapter(@Nullable com.ralvanix.meeting.adapter.SelectletterAdapter LeeterAdapter) {
        this.mLeeterAdapter = LeeterAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setter that runs during this pass sets a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.adapter.SelectRegionAdapter adapter = mAdapter;
        com.ralvanix.meeting.adapter.SelectletterAdapter leeterAdapter = mLeeterAdapter;

        // 0x5 is adapter 0x1 plus full invalidate 0x4. Example: after only setAdapter the bits are
        // 0x1, so 0x1 & 0x5 is nonzero and list updates, while 0x1 & 0x6 is zero and listLetter is
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.list.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.listLetter.setAdapter(leeterAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): leeterAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
