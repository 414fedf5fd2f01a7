/*
 * Binds the user center screen. Two text views follow vm.userName, a LiveData, and vm.systemId, an
 * ObservableField, and seven clickable views forward to methods on the Clickproxy. Each input
 * change sets a bit in mDirtyFlags; executeBindings snapshots the mask, re-registers the observed
 * values, reads them and writes only the views whose bits are set. Click listeners are attached
 * once, on the full refresh, and each one reads mClickproxy at click time, so replacing the
 * Clickproxy needs no rebind. Changes to observed values come back through onFieldChange, which
 * maps slot 0 to the name and slot 1 to the id.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

/**
 * Binds the "Me" tab: the name from vm.userName, the id from vm.systemId, and every row and switch
 * calling its Clickproxy method. The avatar and its letter are set by the fragment.
 */
public class FragmentUsercenterBindingImpl extends FragmentUsercenterBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression, by their slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 10);
        sViewsWithIds.put(R.id.avatar_tv, 11);
        sViewsWithIds.put(R.id.setting_area, 12);
        sViewsWithIds.put(R.id.camera_prompt, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.mic_prompt, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.divider3, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback251;
    @Nullable
    private final android.view.View.OnClickListener mCallback252;
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    @Nullable
    private final android.view.View.OnClickListener mCallback257;

    public FragmentUsercenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are: 0 for the root, 1 through 9 for the views tagged because they carry
        // expressions, and 10 through 17 for the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUsercenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for vm.userName and slot 1 for
        // vm.systemId, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the lookup tags on the nine expression views once mapBindings has found them.
        this.about.setTag(null);
        this.cameraCloseSwitch.setTag(null);
        this.feedback.setTag(null);
        this.headBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingId.setTag(null);
        this.micCloseSwitch.setTag(null);
        this.modifyPassword.setTag(null);
        this.signOut.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback251 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id from 1 to 7, which _internalCallbackOnClick switches
        // on; they are built once here and reused for the life of the binding.
        mCallback252 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        mCallback253 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        mCallback254 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 4);
        mCallback255 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 5);
        mCallback256 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 6);
        mCallback257 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 7);
        // Sets the full-refresh bit so the first pass attaches the listeners and writes both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass, since it lies inside every mask
                // executeBindings tests: 0x17, 0x15, 0x16 and 0x10.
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
        // 22 selects vm and 6 selects clickproxy; any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.usercenter.UserCenterFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies inside both 0x15 and 0x16, so a new vm re-registers and rewrites both texts
            // but leaves the listeners untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.usercenter.UserCenterFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // 0x8 is in no mask executeBindings tests, so the pass this requests writes no view;
            // the new proxy takes effect because each click reads mClickproxy.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserName((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSystemId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserName(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmUserName, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, so a rebind follows; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSystemId(androidx.databinding.ObservableField<java.lang.String> VmSystemId, int fieldId) {
        // The same rule applies for the id, using bit 0x2.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the mask under the lock means a change arriving during the pass
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        // vm is read once, so both branches work on the same view model even if setVm runs
        // meanwhile.
        com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel vm = mVm;
        com.ralvanix.meeting.ui.usercenter.UserCenterFragment.Clickproxy clickproxy = mClickproxy;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmUserName = null;
        java.lang.String vmUserNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmSystemId = null;
        java.lang.String vmSystemIdGet = null;

        // 0x17 covers a userName change, a systemId change, a new vm or a full refresh; a
        // clickproxy change alone skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {


            // For example, a new userName value sets 0x1; 0x1 & 0x15 is nonzero and 0x1 & 0x16 is
            // zero, so only the name path runs.
            if ((dirtyFlags & 0x15L) != 0) {

                    // With a null vm, vmUserName stays null, registering null drops the slot 0
                    // observation, and the name text is then set with null.
                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    // The LiveData is observed with the binding's lifecycle owner.
                    updateLiveDataRegistration(0, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.getValue()
                        vmUserNameGetValue = vmUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.systemId
                        vmSystemId = vm.systemId;
                    }
                    // Re-registering on each pass moves the slot 1 observer to the current vm's
                    // systemId, or drops it when there is none.
                    updateRegistration(1, vmSystemId);


                    if (vmSystemId != null) {
                        // read vm.systemId.get()
                        vmSystemIdGet = vmSystemId.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are set only on a full refresh (0x10): headBar goes to person,
            // cameraCloseSwitch to camera, micCloseSwitch to mic, modifyPassword to modify,
            // feedback to feedback, about to about and signOut to logout.
            this.about.setOnClickListener(mCallback256);
            this.cameraCloseSwitch.setOnClickListener(mCallback252);
            this.feedback.setOnClickListener(mCallback255);
            this.headBar.setOnClickListener(mCallback251);
            this.micCloseSwitch.setOnClickListener(mCallback253);
            this.modifyPassword.setOnClickListener(mCallback254);
            this.signOut.setOnClickListener(mCallback257);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs for 0x16, which means a systemId change, a new vm or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingId, vmSystemIdGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs for 0x15, which means a userName change, a new vm or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, vmUserNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired; an id outside 1 to 7 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.UserCenterFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                // Checking the local copy rather than the field means a setClickproxy(null) racing
                // with the click cannot null it between check and call; with no proxy the click is
                // ignored.
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.person();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.UserCenterFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.camera();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.UserCenterFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.mic();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.UserCenterFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.modify();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.UserCenterFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.feedback();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.UserCenterFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.about();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.UserCenterFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    // Every case follows this same pattern and differs only in the method it
                    // calls.
                    clickproxy.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userName
        flag 1 (0x2L): vm.systemId
        flag 2 (0x4L): vm
        flag 3 (0x8L): clickproxy
        flag 4 (0x10L): null
    flag mapping end*/
}
