/*
 * Wires a dialog_live_password view tree to a ClickProXy: a click on cancleBtn calls cancel and a
 * click on determineBtn calls determine. Nothing is observed and no view value is bound.
 * executeBindings only attaches the two listeners on a full rebind. editPassword and tx have no
 * expressions and are only exposed as fields for callers to read or change.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.generated.callback.OnClickListener;

public class DialogLivePasswordBindingImpl extends DialogLivePasswordBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tx and editPassword have no binding expressions, so they are located by id into slots 3
        // and 4; the buttons in slots 1 and 2 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tx, 3);
        sViewsWithIds.put(R.id.edit_password, 4);
    }
    /**
     * Slot 0 of the bindings array; its tag is cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 1, set on cancleBtn; mCallback12 above is source id 2, set on determineBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Bits: 0x1 means the clickproxy was set and 0x2 means a full rebind. The field is all ones
     * until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLivePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 for the root, 1 for cancleBtn, 2 for determineBtn, 3 for tx and 4
        // for editPassword.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLivePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no LiveData or observable is registered and onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cancleBtn.setTag(null);
        this.determineBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        // These ids are the sourceId cases in _internalCallbackOnClick.
        mCallback11 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, so this ensures the listeners get
                // attached.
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
        // Only id 6 is accepted; any other variable id returns false.
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.dialog.LivePasswordDialog.ClickProXy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.dialog.LivePasswordDialog.ClickProXy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // executeBindings does not test 0x1, so this rebind leaves the views as they are. The
            // new proxy is used from the next click because the callbacks read mClickproxy then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear under the lock, so bits set during this pass are kept for another
            // pass.
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.ui.dialog.LivePasswordDialog.ClickProXy clickproxy = mClickproxy;
        // A full rebind, including the first pass, attaches both listeners once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancleBtn.setOnClickListener(mCallback11);
            this.determineBtn.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 (cancleBtn) calls cancel and sourceId 2 (determineBtn) calls determine. The
        // proxy is copied into a local and checked for null, so a click with no proxy set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.dialog.LivePasswordDialog.ClickProXy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.dialog.LivePasswordDialog.ClickProXy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.determine();
                }
                break;
            }
        }
    }
}
