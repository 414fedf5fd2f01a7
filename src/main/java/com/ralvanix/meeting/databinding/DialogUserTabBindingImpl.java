/*
 * Binds the participant-list dialog layout: it looks up the layout's views once, passes them to
 * DialogUserTabBinding and sends clicks on four of them to a click proxy. mapBindings fills an
 * 11-slot array, with slots 5 to 10 found by view id through sViewsWithIds and the rest taken from
 * binding tags. Each clickable view gets a generated OnClickListener that carries a source id from
 * 1 to 4. Every click comes back into _internalCallbackOnClick, which reads whatever mClickproxy
 * is set at that moment. mDirtyFlags, guarded by synchronizing on this, tells executeBindings
 * whether the listeners still need attaching.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;

public class DialogUserTabBindingImpl extends DialogUserTabBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and placed in slots 5 to 10
     * of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.bottom_divider, 9);
        sViewsWithIds.put(R.id.bottom_rel, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    /**
     * Together with mCallback162 above, these four listeners pair with source ids as follows: 160
     * is close (1), 161 muteAll (2), 162 unmuteAll (3) and 163 waitingRoom (4). They are built
     * once and reused on every bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    /**
     * mapBindings walks the inflated root and gathers 11 views into an array, which the private
     * constructor unpacks.
     */
    public DialogUserTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot mapBindings used, and the order must match the parent's
     * parameters. For example, the image view in slot 1 becomes close and the Button in slot 4
     * becomes waitingRoom.
     */
    private DialogUserTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.Button) bindings[4]
            );
        // The binding tags are cleared once the views are found, and setRootTag then ties the root
        // to this binding.
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.muteAll.setTag(null);
        this.unmuteAll.setTag(null);
        this.waitingRoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        mCallback163 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 4);
        mCallback160 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback161 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        // The field initializer sets every flag bit, and this call replaces them with 0x2 so the
        // first bind attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x2 alone is the
                // full-refresh bit, and executeBindings acts on nothing else.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, either 0x1 for the clickproxy or 0x2 for a full refresh, means a bind
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6, the clickproxy, belongs to this layout, and any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.dialog.MeetUserListDialog.ClickProXy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.dialog.MeetUserListDialog.ClickProXy Clickproxy) {
        this.mClickproxy = Clickproxy;
        // This sets bit 0x1 under the lock, then notifies property 6 and schedules a rebind.
        // executeBindings never tests 0x1, because clicks read mClickproxy when they happen.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this bind
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.ui.dialog.MeetUserListDialog.ClickProXy clickproxy = mClickproxy;
        // Listeners are attached only on a full refresh. A clickproxy change alone gives 0x1 & 0x2
        // = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.close.setOnClickListener(mCallback160);
            this.muteAll.setOnClickListener(mCallback161);
            this.unmuteAll.setOnClickListener(mCallback162);
            this.waitingRoom.setOnClickListener(mCallback163);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor: 1 is close, 2 muteAll, 3
        // unmuteAll and 4 waitingRoom.
        switch(sourceId) {
            case 1: {
                // clickproxy
                com.ralvanix.meeting.ui.dialog.MeetUserListDialog.ClickProXy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;


                // With no proxy set, the click is dropped instead of throwing.
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.cancel();
                }
                break;
            }
            case 2: {
                // clickproxy
                com.ralvanix.meeting.ui.dialog.MeetUserListDialog.ClickProXy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;


                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.allMute();
                }
                break;
            }
            case 3: {
                // clickproxy
                com.ralvanix.meeting.ui.dialog.MeetUserListDialog.ClickProXy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;


                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.unAllMute();
                }
                break;
            }
            case 4: {
                // clickproxy
                com.ralvanix.meeting.ui.dialog.MeetUserListDialog.ClickProXy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;


                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.writing();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickproxy
        flag 1 (0x2L): null
    flag mapping end*/
}
