/*
 * Binds the user-info layout to a UserCenterViewModel and a UserInfoFragment.Clickproxy, keeping
 * avatar and nickname in step with two observables on the model. setVm and setClickproxy store
 * their value, set a dirty bit and request a rebind. onFieldChange sets the bit for whichever
 * registered observable changed, and executeBindings reads the bits to decide which views to
 * refresh. Clicks on avatar, nickname and userAgreement go through three listener objects to
 * _internalCallbackOnClick, which calls the current Clickproxy. mDirtyFlags is shared by all of
 * these and is read or written under the instance lock in every method here.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 11 of the bindings array come from these ids; slots 0 to 3 hold the views
     * mapBindings finds by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.setting_area, 5);
        sViewsWithIds.put(R.id.version_prompt, 6);
        sViewsWithIds.put(R.id.avatar_tv, 7);
        sViewsWithIds.put(R.id.avatar_more, 8);
        sViewsWithIds.put(R.id.divider3, 9);
        sViewsWithIds.put(R.id.mic_prompt, 10);
        sViewsWithIds.put(R.id.nickname_more, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener carries the source id it was built with: 1 for avatar, 2 for nickname, 3 for
     * userAgreement.
     */
    private final android.view.View.OnClickListener mCallback2;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the four tagged views plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 is the avatarImg observable and id 1 is the userName observable.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Only the four tagged views had binding tags to clear; the root tag then lets this
        // binding be found from root.
        this.avatar.setTag(null);
        this.frameLayout8.setTag(null);
        this.nickname.setTag(null);
        this.userAgreement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces every section of executeBindings to run, because all its masks
                // (0x1f, 0x19, 0x1a, 0x10) include it.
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
        // Unknown ids return false and leave the binding unchanged.
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.usercenter.UserInfoFragment.Clickproxy) variable);
        }
        else if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 triggers no view update in executeBindings; a new Clickproxy takes effect on the
     * next click because the handlers read the field then.
     */
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.usercenter.UserInfoFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both the avatar and nickname masks, so a new model re-registers both
     * observables and refreshes both views.
     */
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the id passed to updateLiveDataRegistration, so changes to
        // avatarImg set bit 0x1 and changes to userName set bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvatarImg((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUserName((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatarImg(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmAvatarImg, int fieldId) {
        // Only fieldId 0, a change of the observable's value, marks the binding dirty; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a change made during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.ui.usercenter.UserInfoFragment.Clickproxy clickproxy = mClickproxy;
        java.lang.String vmAvatarImgGetValue = null;
        java.lang.String vmUserNameGetValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmAvatarImg = null;
        com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel vm = mVm;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmUserName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is avatarImg (0x1), vm (0x8) and invalidate (0x10). For example, if only
            // userName changed, the flags are 0x2 and 0x2 & 0x19 = 0, so the avatar is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.avatarImg
                        vmAvatarImg = vm.getAvatarImg();
                    }
                    // A null vmAvatarImg still goes through, so the observer on a previous model's
                    // avatarImg is removed.
                    updateLiveDataRegistration(0, vmAvatarImg);


                    if (vmAvatarImg != null) {
                        // read vm.avatarImg.getValue()
                        vmAvatarImgGetValue = vmAvatarImg.getValue();
                    }
            }
            // 0x1a is userName (0x2), vm (0x8) and invalidate (0x10); an avatarImg change alone
            // gives 0x1 & 0x1a = 0 and skips this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    // Registration id 1 must match case 1 in onFieldChange, or userName changes
                    // would set the wrong bit.
                    updateLiveDataRegistration(1, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.getValue()
                        vmUserNameGetValue = vmUserName.getValue();
                    }
            }
        }
        // Listeners are attached once per full invalidate and do not change with the Clickproxy.
        if ((dirtyFlags & 0x10L) != 0) {

            this.avatar.setOnClickListener(mCallback1);
            this.nickname.setOnClickListener(mCallback2);
            this.userAgreement.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the current avatarImg value, or null when the model or its observable is
            // null.
            com.ralvanix.meeting.adapter.AddressBookAdapter.setImg(this.avatar, vmAvatarImgGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, vmUserNameGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.ralvanix.meeting.ui.usercenter.UserInfoFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                // A local copy keeps the null check and the call on the same object; with no
                // Clickproxy the click does nothing.
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.cancelAccount();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.ralvanix.meeting.ui.usercenter.UserInfoFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                // Source id 1 comes from the avatar listener.
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.avatar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralvanix.meeting.ui.usercenter.UserInfoFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                // Source id 2 comes from the nickname listener.
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.updatename();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.avatarImg
        flag 1 (0x2L): vm.userName
        flag 2 (0x4L): clickproxy
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
