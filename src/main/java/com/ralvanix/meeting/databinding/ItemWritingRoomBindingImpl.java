/*
 * Fills one waiting-room row from a WaitingRoomModel, reading its public userHead and userName
 * fields directly rather than through getters. userHead goes to WaitingRoomAdapter.setSrc together
 * with the circle image view, and userName goes to a TextView. setEntity, or setVariable with id
 * 8, stores the model, sets bit 0x1 and schedules executeBindings. The constructor's invalidateAll
 * sets 0x2, so the first pass runs in any case.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

/**
 * Binds one waiting-room request: the avatar from entity.userHead and entity.userName. The adapter
 * sets the letter; the actions are child clicks of the adapter.
 */
public class ItemWritingRoomBindingImpl extends ItemWritingRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression, by their slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 come after the root (0), the image (1) and the name (2). The parent
        // constructor reads the views by these numbers, so the table and the constructor must
        // agree.
        sViewsWithIds.put(R.id.avatar_tv, 3);
        sViewsWithIds.put(R.id.action_reject, 4);
        sViewsWithIds.put(R.id.action_allow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWritingRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, two bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWritingRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the model's fields are read once per pass, so later changes to
        // userName or userHead show only after setEntity or invalidateAll. bindings[5]
        // (action_allow) goes to actionAllow, bindings[4] (action_reject) to actionReject, and
        // bindings[3] to avatarTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the scheduled pass finds every view.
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
                // Returns true for any set bit, so it is also true right after construction.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id that setEntity reports to notifyPropertyChanged.
        if (8 == variableId) {
            setEntity((com.ralvanix.meeting.model.bean.meet.WaitingRoomModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.ralvanix.meeting.model.bean.meet.WaitingRoomModel Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Clearing inside the lock means a setEntity arriving mid-pass sets 0x1 again and gets
            // its own pass.
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.model.bean.meet.WaitingRoomModel entity = mEntity;
        java.lang.String entityUserHead = null;
        java.lang.String entityUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, and setSrc and the name text then
                // receive null.
                if (entity != null) {
                    // read entity.userHead
                    entityUserHead = entity.userHead;
                    // read entity.userName
                    entityUserName = entity.userName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image work is done by WaitingRoomAdapter.setSrc, which receives the view and the
            // string.
            com.ralvanix.meeting.adapter.WaitingRoomAdapter.setSrc(this.mboundView1, entityUserHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
