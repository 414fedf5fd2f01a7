/*
 * Copies a LiveListInfoModel's name, title and sum into three text views of the audience list
 * item. The constructor maps six view slots, clears their tags and calls invalidateAll so the
 * first pass runs. setModel marks bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the dirty bits, and rewrites all three texts when either the model or the full-refresh
 * bit is set. No listeners or observed fields are involved, so the model is the only input.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.live.LiveListInfoModel;

public class FragmentAudienceItemBindingImpl extends FragmentAudienceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions. Slot 4 becomes bgImg and slot 5 becomes liveStatus in
        // the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_img, 4);
        sViewsWithIds.put(R.id.live_status, 5);
    }

    private final TextView mboundView1;
    private final TextView mboundView3;

    /**
     * -1 marks everything dirty until invalidateAll replaces it with 0x2. Bit 0x1 is model and 0x2
     * is a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentAudienceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 are the root and bound text views, 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAudienceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
        );
        // Clearing the tags removes the markers used to find these views during mapBindings.
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sumTx.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 mask in executeBindings, so all three texts are rewritten even
            // with no model set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 routes to setModel. Any other id returns false, meaning this layout has no such
        // variable.
        if (19 == variableId) {
            setModel((LiveListInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable LiveListInfoModel model) {
        this.mModel = model;
        synchronized (this) {
            // OR keeps a pending full refresh; both bits lead to the same text updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field exists to report a change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock lets a setModel call during this pass
            // schedule its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelLiveName = null;
        String modelLiveTitle = null;
        LiveListInfoModel model = mModel;
        String modelLiveSum = null;

        // Mask 0x3 covers both bits. For example, 0x1 after setModel or 0x2 after invalidateAll
        // both reach the reads below, and 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the strings stay null and the three texts are cleared.
            if (model != null) {
                // read model.liveName
                modelLiveName = model.getLiveName();
                // read model.liveTitle
                modelLiveTitle = model.getLiveTitle();
                // read model.liveSum
                modelLiveSum = model.getLiveSum();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelLiveName);
            TextViewBindingAdapter.setText(this.mboundView3, modelLiveTitle);
            TextViewBindingAdapter.setText(this.sumTx, modelLiveSum);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
