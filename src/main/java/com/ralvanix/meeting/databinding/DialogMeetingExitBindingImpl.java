/*
 * Wires the exit dialog's three action views to a click proxy. Each of exitTv, restoreTv and
 * cancleTv gets a listener tagged with a source id, and _internalCallbackOnClick turns that id
 * into exit(), restore() or cancel() on whatever proxy is current. The constructor finds the views
 * through mapBindings, builds the three listeners once and calls invalidateAll, so the first
 * executeBindings pass installs them. mDirtyFlags, guarded by synchronized(this), records what
 * must be rebound: bit 0x1 for a new proxy and bit 0x2 for the listeners.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

public class DialogMeetingExitBindingImpl extends DialogMeetingExitBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by tag, mapped to slots 4 to 9 of the array that
        // mapBindings fills; slots 0 to 3 hold the root and the tagged views exitTv, restoreTv and
        // cancleTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_cons, 4);
        sViewsWithIds.put(R.id.top_tv, 5);
        sViewsWithIds.put(R.id.content_tv, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.divider3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback132;

    public DialogMeetingExitBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 10 slots, indices 0 through 9, which the
        // private constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogMeetingExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the views in the order the base constructor
        // declares; for example, cancleTv comes from slot 3 and topTv, found by R.id.top_tv, comes
        // from slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the tagged views once mapBindings has used them to place these views
        // in the array.
        this.cancleTv.setTag(null);
        this.exitTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.restoreTv.setTag(null);
        // Associates this binding with root so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback133 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        mCallback134 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        mCallback132 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-bits value -1 with just the listener bit 0x2, so the first
        // binding pass attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them, so only the listener bit is left,
                // which is the bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so a proxy change alone still makes this return true
            // until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the one variable id handled here; any other id leaves the binding unchanged and
        // returns false, so the caller can tell it was not applied.
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.dialog.MeetExitDialog.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickproxy(@Nullable com.ralvanix.meeting.dialog.MeetExitDialog.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Marks the proxy bit only; the listeners are not reattached, because they already
            // read mClickproxy on each click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 6, the same id that setVariable maps to the proxy, then
        // schedules a binding pass.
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
            // Copies and clears the flags under the lock, so a change made while this pass runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.dialog.MeetExitDialog.Clickproxy clickproxy = mClickproxy;
        // Listeners are attached only when the 0x2 bit is set, which happens through
        // invalidateAll; after the first pass they stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancleTv.setOnClickListener(mCallback134);
            this.exitTv.setOnClickListener(mCallback132);
            this.restoreTv.setOnClickListener(mCallback133);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A null proxy makes the click do nothing, so clicks before setClickproxy, or after
            // the proxy is set to null, are ignored.
            case 1: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.dialog.MeetExitDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.exit();
                }
                break;
            }
            case 2: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.dialog.MeetExitDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.restore();
                }
                break;
            }
            // cancleTv's listener carries id 3 and lands here.
            case 3: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.dialog.MeetExitDialog.Clickproxy clickproxy = mClickproxy;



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
