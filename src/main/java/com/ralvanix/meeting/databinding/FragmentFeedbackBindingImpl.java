/*
 * Wires the feedback page's submit button to FeedbackFragment.Clickproxy.submit. setClickproxy
 * sets dirty bit 0x1 and invalidateAll sets 0x4. executeBindings takes and clears the bits under
 * the object lock and attaches the click listener only on the full pass. The listener reads
 * mClickproxy at click time, so a later proxy change needs no rebinding. setVms stores the view
 * model without marking anything dirty.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

/**
 * Binds the feedback page: the submit button calls the Clickproxy, which reads
 * editTextTextMultiLine2 itself.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression, by their slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 must match the casts in the private constructor: the toolbar and the
        // EditText.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.editTextTextMultiLine2, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback231;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable-field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback231 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, the only bit executeBindings tests.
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
        // 6 is the clickproxy variable id and 23 is vms; any other id returns false.
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.usercenter.FeedbackFragment.Clickproxy) variable);
        }
        else if (23 == variableId) {
            setVms((com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.usercenter.FeedbackFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // executeBindings never tests 0x1, so this triggers a pass that changes nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVms(@Nullable com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel Vms) {
        // No expression reads vms, so storing it raises no dirty flag.
        this.mVms = Vms;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a change arriving mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.ui.usercenter.FeedbackFragment.Clickproxy clickproxy = mClickproxy;

        // The listener is attached only when the full-pass bit is set, which first happens through
        // the constructor's invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback231);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClickproxy when the click arrives and does nothing if it is null, so a tap before
        // setClickproxy is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.usercenter.FeedbackFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickproxy
        flag 1 (0x2L): vms
        flag 2 (0x4L): null
    flag mapping end*/
}
