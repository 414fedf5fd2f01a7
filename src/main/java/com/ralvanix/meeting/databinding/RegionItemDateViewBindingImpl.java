/*
 * Shows the region text of one RegionModel in a TextView. setModel or invalidateAll sets a dirty
 * bit and requests a rebind, and executeBindings then reads model.getRegionStr() into mboundView1.
 * No model fields are registered for observation, so the text refreshes only when setModel or
 * invalidateAll runs again.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RegionItemDateViewBindingImpl extends RegionItemDateViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * 0x1 marks the model as replaced and 0x2 a full rebind; the constructor overwrites the
     * all-ones start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RegionItemDateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views: index 0 is the root ConstraintLayout and index 1 is
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RegionItemDateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 registration slots, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Only variable id 19 is handled, and it is routed to setModel; other ids return false.
        if (19 == variableId) {
            setModel((com.ralvanix.meeting.model.bean.login.RegionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvanix.meeting.model.bean.login.RegionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Flags are read and cleared in one locked step, so a setModel during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelGetRegionStr = null;
        com.ralvanix.meeting.model.bean.login.RegionModel model = mModel;

        // Either bit (mask 0x3) rereads the model; a null model leaves the TextView with null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.getRegionStr()
                    modelGetRegionStr = model.getRegionStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelGetRegionStr);
        }
    }
}
