/*
 * Turns the entity and two flags into text, an avatar image and button visibility, and forwards
 * four button clicks to the click proxy. Setters OR a bit into mDirtyFlags under the instance lock
 * and request a rebind: 0x1 isMeselft, 0x2 entity, 0x4 addbool, 0x8 click proxy and 0x10 full
 * refresh. executeBindings then snapshots and clears the mask and updates only the views whose
 * inputs changed. While computing visibility it also sets higher bits in its local copy to record
 * which branch was taken, and of these only 0x40 is read back, to decide whether isMeselft must be
 * negated. Clicks arrive through OnClickListener objects numbered 1 to 4 and are dispatched by
 * _internalCallbackOnClick.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;

public class FragmentAddressBookInfoBindingImpl extends FragmentAddressBookInfoBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression, mapped to slots 8 to 11 of the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.avatar_tv, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.divider2, 11);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x10 straight
     * away.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public FragmentAddressBookInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: 0 to 7 from views tagged for binding, 8 to 11 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: username is slot 2, remark 3, sysId 4, callImg 5,
        // deleteImg 6 and addImg 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views; avatarTv, the toolbar
        // and the dividers were found by id and are left alone.
        this.addImg.setTag(null);
        this.avatar.setTag(null);
        this.callImg.setTag(null);
        this.deleteImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remark.setTag(null);
        this.sysId.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        mCallback110 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback113 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 4);
        mCallback111 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the first full refresh attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 outright; every update mask in executeBindings includes this bit.
                mDirtyFlags = 0x10L;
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
        // Boolean variables are unboxed by the cast, so passing null for id 11 or 3 throws
        // NullPointerException; an unknown id returns false.
        if (11 == variableId) {
            setIsMeselft((boolean) variable);
        }
        else if (8 == variableId) {
            setEntity((com.ralvanix.meeting.model.bean.record.AddressBookInfo) variable);
        }
        else if (3 == variableId) {
            setAddbool((boolean) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.record.AddressBookInfoFg.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMeselft(boolean IsMeselft) {
        this.mIsMeselft = IsMeselft;
        synchronized(this) {
            // 0x1 falls only in mask 0x15, so a new isMeselft recomputes the add button but leaves
            // call and delete visibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.ralvanix.meeting.model.bean.record.AddressBookInfo Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // 0x2 falls in mask 0x12, which refreshes the avatar and the three text fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAddbool(boolean Addbool) {
        this.mAddbool = Addbool;
        synchronized(this) {
            // 0x4 falls in both 0x15 and 0x14, so a new addbool updates the visibility of all
            // three buttons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.record.AddressBookInfoFg.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // 0x8 appears in no mask in executeBindings; the callbacks read mClickproxy when
            // clicked, so no view needs updating.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so a setter called during the update marks
        // a new pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMeselft = mIsMeselft;
        java.lang.String entityUserName = null;
        java.lang.String entityRemark = null;
        com.ralvanix.meeting.model.bean.record.AddressBookInfo entity = mEntity;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEntityUserId = null;
        java.lang.String entityHead = null;
        boolean addbool = mAddbool;
        com.ralvanix.meeting.ui.record.AddressBookInfoFg.Clickproxy clickproxy = mClickproxy;
        boolean addboolNot = false;
        boolean isMeselftNot = false;
        boolean addImgVisible = false;
        int callImgAndroidViewViewGONEVISIBLE = 0;
        int addImgAndroidViewViewGONEVISIBLE = 0;

        // With a null entity all four strings stay null, and the text views and avatar are then
        // bound with null values.
        if ((dirtyFlags & 0x12L) != 0) {



                if (entity != null) {
                    // read entity.userName
                    entityUserName = entity.getUserName();
                    // read entity.remark
                    entityRemark = entity.getRemark();
                    // read entity.head
                    entityHead = entity.getHead();
                    // read entity.sysId
                    androidxDatabindingViewDataBindingSafeUnboxEntityUserId = entity.getSysId();
                }


                // read entity.sysId.toString()
                androidxDatabindingViewDataBindingSafeUnboxEntityUserId = (androidxDatabindingViewDataBindingSafeUnboxEntityUserId) != (null) ? androidxDatabindingViewDataBindingSafeUnboxEntityUserId.toString() : null;
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // read !addbool
                addboolNot = !addbool;
                // This inner check repeats the outer one and always passes; the bit it sets, 0x40
                // when addbool is false, later gates the isMeselft read.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (addboolNot) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Runs for addbool changes or a full refresh but not for an isMeselft-only change;
                // bits 0x400 and 0x200 are set here but never read again.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (addboolNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    // read !addbool ? GONE : VISIBLE
                    callImgAndroidViewViewGONEVISIBLE = ((addboolNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // 0x40 is set only when addbool is false; otherwise isMeselftNot stays false, which does
        // not matter because the conditional below then ignores it.
        if ((dirtyFlags & 0x40L) != 0) {

                // read !isMeselft
                isMeselftNot = !isMeselft;
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // the add button is shown only when not added yet and not the current user
                addImgVisible = ((addboolNot) ? (isMeselftNot) : (false));
                if ((dirtyFlags & 0x15L) != 0) {
                    if (addImgVisible) {
                            // Bits 0x100 and 0x80 only record the outcome and are not read
                            // afterwards.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read addImgVisible ? VISIBLE : GONE
                addImgAndroidViewViewGONEVISIBLE = ((addImgVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full refresh.
            this.addImg.setOnClickListener(mCallback113);
            this.callImg.setOnClickListener(mCallback111);
            this.deleteImg.setOnClickListener(mCallback112);
            this.remark.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Updated when addbool or isMeselft changes, or on a full refresh.
            this.addImg.setVisibility(addImgAndroidViewViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Avatar loading is delegated to AddressBookAdapter.setImg with the entity's head
            // value.
            com.ralvanix.meeting.adapter.AddressBookAdapter.setImg(this.avatar, entityHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, entityRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sysId, androidxDatabindingViewDataBindingSafeUnboxEntityUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, entityUserName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both buttons receive the same value, so they always appear and disappear together.
            this.callImg.setVisibility(callImgAndroidViewViewGONEVISIBLE);
            this.deleteImg.setVisibility(callImgAndroidViewViewGONEVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.record.AddressBookInfoFg.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.del();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.record.AddressBookInfoFg.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.remark();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.record.AddressBookInfoFg.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.add();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.record.AddressBookInfoFg.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.call();
                }
                break;
            }
        }
    }
}
