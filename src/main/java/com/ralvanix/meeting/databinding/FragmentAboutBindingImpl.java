/*
 * Wires the About page's three clickable texts to the Clickproxy, and binds nothing else. The
 * constructor builds one listener per text, each carrying a source id from 1 to 3, and the first
 * full pass of executeBindings attaches them. A tap then enters _internalCallbackOnClick, which
 * picks update(), UserProtocol() or Privacy() by that id. A later setClickproxy marks bit 0x1 and
 * requests a rebind that changes no view, since taps read the field itself; setVm only stores the
 * model.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

/**
 * Binds the About page: versionTxt, the user agreement and the privacy policy texts call the
 * Clickproxy when tapped.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression, by their slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar, which has no expression, is looked up by id; the root is slot 0 and
        // the three clickable texts are slots 1 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback203;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array: the root, the three texts and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (count 0), which is why onFieldChange never has work.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag was used to find it while mapping; it is cleared once the reference is
        // held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.versionTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        // Each listener's second argument is the id _internalCallbackOnClick switches on: 1 for
        // versionTxt, 2 and 3 for the other two texts.
        mCallback202 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        mCallback203 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        // Asks for the first pass; the listeners are attached when that pass runs, not here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones start value becomes just 0x4, the
                // full-pass bit, before any pass runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll() until executeBindings() resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is clickproxy and 22 is vm; any other id is refused with false, so the caller can tell
        // it was not taken.
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.usercenter.AboutFragment.Clickproxy) variable);
        }
        else if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.usercenter.AboutFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // executeBindings tests no bit for clickproxy, so this pass changes no view; taps pick
            // up the new value by reading the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel Vm) {
        // No expression reads vm, so storing it raises no dirty flag.
        this.mVm = Vm;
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
            // Read and cleared under the lock, so a setter that runs during the pass re-dirties
            // the flags and gets another pass.
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.ui.usercenter.AboutFragment.Clickproxy clickproxy = mClickproxy;
        // The listeners read mClickproxy when clicked, so they are set on a full pass only.
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: after construction the flags are 0x4, so this block runs once; a later
            // setClickproxy leaves only 0x1, and 0x1 & 0x4 is 0, so the block is skipped.
            this.mboundView2.setOnClickListener(mCallback202);
            this.mboundView3.setOnClickListener(mCallback203);
            this.versionTxt.setOnClickListener(mCallback201);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.AboutFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                // clickproxy is a local copy, so a setClickproxy(null) between the check and the
                // call cannot cause a null call; with no Clickproxy the tap is dropped.
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.update();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.AboutFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.UserProtocol();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.AboutFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.Privacy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickproxy
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
