/*
 * Fills one region row from a RegionModel: the first TextView gets getRegionStr() and the second
 * gets the tele_with_area_code string resource formatted with getRegionId(). setModel sets bit 0x1
 * and requests a rebind, and executeBindings recomputes both texts whenever that bit or the
 * full-invalidate bit 0x2 is set. Nothing inside the model is observed, so changes to an
 * already-set model show only after setModel or invalidateAll runs again.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

/**
 * Binds one region row: model.regionStr and model.regionId formatted as a dialling code
 * (tele_with_area_code).
 */
public class FragmentRegionItemBindingImpl extends FragmentRegionItemBinding {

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
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentRegionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout and the two TextViews, all found through their
        // layout tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRegionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only 0x2, so the first pass fills both texts even if setModel is never called.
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
        // Only this one variable id is accepted; any other id returns false and nothing changes.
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
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.model.bean.login.RegionModel model = mModel;
        java.lang.String modelRegionStr = null;
        java.lang.String modelRegionId = null;
        java.lang.String mboundView2AndroidStringTeleWithAreaCodeModelRegionId = null;

        // 0x3 covers model 0x1 and full invalidate 0x2, so any pending bit leads here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, yet getString below still runs,
                // formatting the resource with a null argument.
                if (model != null) {
                    // read model.regionStr
                    modelRegionStr = model.getRegionStr();
                    // read model.regionId
                    modelRegionId = model.getRegionId();
                }


                // read @string/tele_with_area_code
                mboundView2AndroidStringTeleWithAreaCodeModelRegionId = mboundView2.getResources().getString(R.string.tele_with_area_code, modelRegionId);
        }
        // Same mask as the block above, so texts are pushed only right after being recomputed;
        // TextViewBindingAdapter.setText leaves a view untouched when its text already matches.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelRegionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringTeleWithAreaCodeModelRegionId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
