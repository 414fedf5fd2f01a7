/*
 * Binds the update-name layout to a UserCenterViewModel and a FgUpdateName.Clickproxy. The setters
 * store the value, raise a dirty bit and request a rebind, and executeBindings later reads those
 * bits to refresh the nickname text and attach the click listeners. The view model's userName
 * observable is registered as local field 0, so a change to its value comes back through
 * onFieldChange and sets its own bit. Clicks on cancelTxt and completeTxt reach
 * _internalCallbackOnClick with ids 1 and 2, which look up the current Clickproxy at click time.
 * Every method here reads or writes mDirtyFlags under the instance lock.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

public class FragmentUpdateNameBindingImpl extends FragmentUpdateNameBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the toolbar slot 4 of the bindings array; slots 0 to 3 hold the views mapBindings
     * finds by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id it was built with: 1 for
     * cancelTxt and 2 for completeTxt.
     */
    private final android.view.View.OnClickListener mCallback62;

    public FragmentUpdateNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-element array, which the private constructor casts
        // slot by slot to the view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only userName, at id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralvanix.meeting.widget.PowerfulEditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views; setRootTag then marks root so
        // this binding can be looked up from it.
        this.cancelTxt.setTag(null);
        this.completeTxt.setTag(null);
        this.frameLayout9.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x8 is enough
                // because every mask in executeBindings (0xb and 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending invalidate, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 and 6 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.usercenter.FgUpdateName.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x2 is set, so a rebind that sees the bit also sees the new
     * model. A null model leads executeBindings to pass null to the nickname text.
     */
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask in executeBindings, so a new Clickproxy rebinds nothing; the click
     * handlers read mClickproxy when the click happens.
     */
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.usercenter.FgUpdateName.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserName((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserName(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmUserName, int fieldId) {
        // fieldId 0 means the observable's value changed; any other id returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a change that arrives while the
            // views are updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel vm = mVm;
        com.ralvanix.meeting.ui.usercenter.FgUpdateName.Clickproxy clickproxy = mClickproxy;
        java.lang.String vmUserNameGetValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmUserName = null;

        // 0xb combines userName (0x1), vm (0x2) and invalidate (0x8). For example, after setVm
        // only 0x2 is set, 0x2 & 0xb = 0x2, so the observable is fetched again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.userName
                    vmUserName = vm.getUserName();
                }
                // Runs even when vmUserName is null, so the observer on a previous model's
                // userName is dropped and its changes stop setting bit 0x1.
                updateLiveDataRegistration(0, vmUserName);


                if (vmUserName != null) {
                    // read vm.userName.getValue()
                    vmUserNameGetValue = vmUserName.getValue();
                }
        }
        // Listeners are attached only on a full invalidate; they never need replacing because they
        // do not capture the Clickproxy.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelTxt.setOnClickListener(mCallback61);
            this.completeTxt.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, vmUserNameGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralvanix.meeting.ui.usercenter.FgUpdateName.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                // Reads mClickproxy once into a local so the null check and the call use the same
                // object; with no Clickproxy the click is ignored.
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralvanix.meeting.ui.usercenter.FgUpdateName.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                // Same pattern for completeTxt, id 2, which calls complete().
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.complete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userName
        flag 1 (0x2L): vm
        flag 2 (0x4L): clickproxy
        flag 3 (0x8L): null
    flag mapping end*/
}
