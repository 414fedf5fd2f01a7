/*
 * Binds one address-book entry to a card view. The entity's head value goes to the avatar through
 * AddressBookAdapter.setImg, and its sysId goes to meetingId. Its remark goes to username, or the
 * user name does when the remark is empty. Setters record what changed as bits in mDirtyFlags and
 * call requestRebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the affected values to the views. The click proxy is stored, but no binding here reads it.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;

public class FragmentAddressBookItemBindingImpl extends FragmentAddressBookItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need only an id lookup get fixed slots in the binding array: head_bar goes to
        // slot 4 and avatar_tv to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_bar, 4);
        sViewsWithIds.put(R.id.avatar_tv, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentAddressBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills a six-slot array. Slots 4 and 5 come from
        // the id table above; the other slots hold the bound views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the bound views. setRootTag then attaches
        // this binding to the root, and invalidateAll schedules the first full pass.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingId.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, rather than ORing into them, with the full-rebind bit 0x4,
                // which executeBindings treats like a change of entity.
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
        // Ids 8 and 6 are this layout's entity and click proxy. Any other id returns false, so the
        // caller knows the variable does not belong here.
        if (8 == variableId) {
            setEntity((com.ralvanix.meeting.model.bean.record.AddressBookInfo) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.record.AddressBookFragment.Clickproxy) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.record.AddressBookFragment.Clickproxy Clickproxy) {

        // Only stores the reference; no flag is set and no rebind is requested.
        this.mClickproxy = Clickproxy;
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
        com.ralvanix.meeting.model.bean.record.AddressBookInfo entity = mEntity;
        java.lang.String remark = null;
        java.lang.String userName = null;
        java.lang.String entityHead = null;
        boolean androidUtilsTextUtilsIsEmptyEntityRemark = false;
        java.lang.String entitySysId = null;
        java.lang.String stringRemark = null;

        // Mask 0x5 is the entity bit plus the full-rebind bit, so the fields are read again after
        // setEntity or invalidateAll. With a null entity, remark stays null, TextUtils.isEmpty
        // returns true and the user-name branch is chosen.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entity != null) {
                    // read entity.remark
                    remark = entity.getRemark();
                    // read entity.head
                    entityHead = entity.getHead();
                    // read entity.sysId
                    entitySysId = entity.getSysId();
                }


                // read android.text.TextUtils.isEmpty(entity.remark)
                androidUtilsTextUtilsIsEmptyEntityRemark = android.text.TextUtils.isEmpty(remark);
            if((dirtyFlags & 0x5L) != 0) {
                // Records the choice as a branch bit so the user name is read only when it will be
                // shown: a remark of "" sets 0x10, and a remark of "Team lead" sets 0x8.
                if(androidUtilsTextUtilsIsEmptyEntityRemark) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Runs only in the empty-remark case; for a remark of "Team lead", userName stays null and
        // is never fetched.
        if ((dirtyFlags & 0x10L) != 0) {

                if (entity != null) {
                    // read entity.userName
                    userName = entity.getUserName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralvanix.meeting.adapter.AddressBookAdapter.setImg(this.avatar, entityHead);
            // read androidUtilsTextUtilsIsEmptyEntityRemark ? userName : remark
            stringRemark = androidUtilsTextUtilsIsEmptyEntityRemark ? userName : remark;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingId, entitySysId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, stringRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): clickproxy
        flag 2 (0x4L): null
        flag 3 (0x8L): android.text.TextUtils.isEmpty(entity.remark) is false
        flag 4 (0x10L): android.text.TextUtils.isEmpty(entity.remark) is true
    flag mapping end*/
}
