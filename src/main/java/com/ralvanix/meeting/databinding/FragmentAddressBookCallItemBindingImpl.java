/*
 * Fills one call-picker row from an AddressBookInfo. setEntity stores the entity and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. After requestRebind, executeBindings takes and clears those
 * bits under the object lock. When either bit is set, it reads remark and head, shows the remark
 * (or the user name when the remark is empty) in mboundView2, and hands head to
 * AddressBookCallAdapter.setImg for the avatar. The check box and avatarTv are only found by id;
 * nothing here binds them.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

/**
 * Binds one contact of the call picker: the avatar image from entity.head and the name, which is
 * the remark or, when the remark is empty, the user name.
 */
public class FragmentAddressBookCallItemBindingImpl extends FragmentAddressBookCallItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression, by their slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes the private constructor casts: 3 is the check
        // box and 4 is avatarTv.
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.avatar_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentAddressBookCallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookCallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass binds even if setEntity is never called. With a null entity, the name
        // shows as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial all-ones value so that only the
                // full-pass bit remains.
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
        // 8 is the entity variable id. Any other id returns false, telling the caller this layout
        // does not declare it.
        if (8 == variableId) {
            setEntity((com.ralvanix.meeting.model.bean.record.AddressBookInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.ralvanix.meeting.model.bean.record.AddressBookInfo Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Taken under the same lock executeBindings uses to read and clear the bits, so no
            // change is lost between the two.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on the binding itself that entity changed.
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
            // Copying and clearing in one step means a change arriving mid-pass sets bits for the
            // next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.model.bean.record.AddressBookInfo entity = mEntity;
        java.lang.String entityRemark = null;
        java.lang.String entityUserName = null;
        java.lang.String entityHead = null;
        boolean androidTextTextUtilsIsEmptyEntityRemark = false;
        java.lang.String nameText = null;

        // 0x3 is entity changed (0x1) or full pass (0x2); either way, every shown value is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, remark stays null and TextUtils.isEmpty treats it as empty.
                if (entity != null) {
                    // read entity.remark
                    entityRemark = entity.getRemark();
                    // read entity.head
                    entityHead = entity.getHead();
                }


                // read android.text.TextUtils.isEmpty(entity.remark)
                androidTextTextUtilsIsEmptyEntityRemark = android.text.TextUtils.isEmpty(entityRemark);
            // Records the branch taken: 0x8 for an empty remark, 0x4 otherwise. For example,
            // remark "" sets 0x8 and the user name is read, while remark "Al" sets 0x4 and the
            // user name is skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyEntityRemark) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The user name is read only when the remark is empty and it is shown instead.
        if ((dirtyFlags & 0x8L) != 0) {

                // Reached with a null entity when the remark was treated as empty; the user name
                // then stays null and the name shown is null.
                if (entity != null) {
                    // read entity.userName
                    entityUserName = entity.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // read android.text.TextUtils.isEmpty(entity.remark) ? entity.userName : entity.remark
            nameText = androidTextTextUtilsIsEmptyEntityRemark ? entityUserName : entityRemark;
            // setImg receives head even when it is null.
            com.ralvanix.meeting.adapter.AddressBookCallAdapter.setImg(this.avatar, entityHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(entity.remark) is false
        flag 3 (0x8L): android.text.TextUtils.isEmpty(entity.remark) is true
    flag mapping end*/
}
