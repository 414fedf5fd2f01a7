/*
 * Concrete binding for fragment_remark. It has no observable fields, so its only job is to hang
 * one click listener on callImg and forward each click to Clickproxy.save. The first bind, forced
 * by invalidateAll setting bit 0x2, attaches the listener. setClickproxy only stores the proxy and
 * marks bit 0x1, because the click handler reads the current proxy when tapped.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

public class FragmentRemarkBindingImpl extends FragmentRemarkBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are located by id. Slot 0 is the root and slot 1 is callImg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.remark, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public FragmentRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralvanix.meeting.widget.PowerfulEditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Tags on these already-mapped views are cleared.
        this.callImg.setTag(null);
        this.frameLayout7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the full-pass flag, and it is the only bit executeBindings tests.
     */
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
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 6, the one setClickproxy announces, is accepted. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.record.UpdateRemarkFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is never tested in executeBindings, so the rebind this requests changes no view.
     */
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.record.UpdateRemarkFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.ui.record.UpdateRemarkFragment.Clickproxy clickproxy = mClickproxy;

        // Attaches the listener only on a full pass; later proxy changes need no re-attachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.callImg.setOnClickListener(mCallback76);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        com.ralvanix.meeting.ui.record.UpdateRemarkFragment.Clickproxy clickproxy = mClickproxy;



        // Tapping callImg does nothing when no proxy is set; otherwise save is called.
        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {



            clickproxy.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickproxy
        flag 1 (0x2L): null
    flag mapping end*/
}
