/*
 * Wires a dialog_live_link view tree to a click proxy: clicks on its cancel button and its
 * closeLink view become calls on that proxy. Nothing is observed, since the local field count is 0
 * and onFieldChange handles no ids. executeBindings only attaches the two listeners on a full
 * rebind. _internalCallbackOnClick reads mClickproxy at click time, so replacing the proxy needs
 * no new listeners.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.generated.callback.OnClickListener;

public class DialogLiveLinkBindingImpl extends DialogLiveLinkBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts to pass to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // line2 has no binding expression, so it is located by id into slot 3; slots 1 and 2 are
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line2, 3);
    }
    /**
     * Slot 0 of the bindings array; its tag is cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    /**
     * Source id 1, for closeLink; mCallback115 above is source id 2, for cancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    /**
     * Bits: 0x2 means the clickproxy was set and 0x4 means a full rebind. The field is all ones
     * until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLiveLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root layout, 1 for closeLink, 2 for cancel and 3 for line2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLiveLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so there are no LiveData registrations to manage.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.cancel.setTag(null);
        this.closeLink.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        // These ids are the sourceId cases in _internalCallbackOnClick.
        mCallback114 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this forces the listeners to be
                // attached.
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
        // Id 22 routes to setVm and id 6 to setClickproxy; any other id returns false.
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.live.LiveViewModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.dialog.LiveCloseLinkDialog.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: executeBindings reads nothing from mVm, so no bit is set and no
     * rebind is requested.
     */
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.live.LiveViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.dialog.LiveCloseLinkDialog.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // 0x2 is not tested in executeBindings, so the rebind this requests changes no view;
            // the new proxy is used from the next click on.
            mDirtyFlags |= 0x2L;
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
            // Take and clear the bits under the lock, so updates made during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.ui.dialog.LiveCloseLinkDialog.Clickproxy clickproxy = mClickproxy;
        // Runs only on a full rebind, which covers the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancel.setOnClickListener(mCallback115);
            this.closeLink.setOnClickListener(mCallback114);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 (closeLink) calls close and sourceId 2 (cancel) calls cancel. When no proxy
        // is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.dialog.LiveCloseLinkDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.dialog.LiveCloseLinkDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.cancel();
                }
                break;
            }
        }
    }
}
