/*
 * Binds the update dialog's two action views, exitTv and cancleTv, to an UpdateDialog.Clickproxy,
 * so that exitTv calls update() and cancleTv calls cancel(). The constructor locates the views
 * with mapBindings, creates both listeners with source ids 1 and 2, and calls invalidateAll, and
 * the resulting binding pass attaches them. The proxy lives in mClickproxy and is read when a
 * click arrives, so replacing it through setClickproxy or setVariable does not require reattaching
 * listeners. Flag changes are made under synchronized(this).
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

public class DialogUpdateBindingImpl extends DialogUpdateBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 come from these ids; there is no divider2 entry here, so the array stops at
        // index 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_cons, 3);
        sViewsWithIds.put(R.id.top_tv, 4);
        sViewsWithIds.put(R.id.content_tv, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.divider3, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback68;

    public DialogUpdateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 8 slots, indices 0 through 7; slots 0 to 2 are the root and the two tagged action
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; bg_cons arrives from slot 3 and top_tv
        // from slot 4, as mapped above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views that were found by tag, once mapBindings has placed them.
        this.cancleTv.setTag(null);
        this.exitTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts the bindings with only the listener bit, replacing the field's initial
                // -1.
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
        // Returns false for any id other than 6, so a caller setting another variable on this
        // binding sees it rejected.
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.dialog.UpdateDialog.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickproxy(@Nullable com.ralvanix.meeting.dialog.UpdateDialog.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Flag 0x1 marks the proxy as changed; executeBindings ignores it, and the click
            // handlers pick up the new value directly.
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
            // Clearing the flags inside the lock lets hasPendingBindings report false once this
            // pass has taken them.
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.dialog.UpdateDialog.Clickproxy clickproxy = mClickproxy;
        // With the flags at 0x2 after invalidateAll, this test passes and both listeners are set;
        // with only 0x1 after setClickproxy, it fails and nothing changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancleTv.setOnClickListener(mCallback68);
            this.exitTv.setOnClickListener(mCallback67);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A click before any proxy is set finds null here and is ignored.
            case 1: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.dialog.UpdateDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.update();
                }
                break;
            }
            case 2: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.dialog.UpdateDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.cancel();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): clickproxy
        flag 1 (0x2L): listeners
    flag mapping end*/
}
