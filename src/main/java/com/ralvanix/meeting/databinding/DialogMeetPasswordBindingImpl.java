/*
 * Connects the password dialog's cancel and confirm buttons to a click proxy. The buttons get
 * their listeners only on the full-refresh pass; each click then reads the current proxy, so
 * setClickproxy only updates the field and marks bit 0x1. There are no observed fields and no text
 * bindings, so the password box is located but never bound.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;

public class DialogMeetPasswordBindingImpl extends DialogMeetPasswordBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tx and edit_password are found by id into slots 3 and 4; slot 0 is the root and slots 1
        // and 2 are the two buttons.
        sViewsWithIds.put(R.id.tx, 3);
        sViewsWithIds.put(R.id.edit_password, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public DialogMeetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMeetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cancleBtn.setTag(null);
        this.determineBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 map to cancel and confirm in _internalCallbackOnClick.
        mCallback5 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x2 is the full-refresh bit, the only bit executeBindings tests.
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
     * Only id 6, the click proxy, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.dialog.MeetPasswordDialog.ClickProXy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.dialog.MeetPasswordDialog.ClickProXy Clickproxy) {
        this.mClickproxy = Clickproxy;
        // Bit 0x1 keeps hasPendingBindings true until the next pass, but executeBindings does no
        // work for it on its own.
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
        com.ralvanix.meeting.ui.dialog.MeetPasswordDialog.ClickProXy clickproxy = mClickproxy;

        // Runs at construction and after invalidateAll; a later proxy change needs no new listener
        // because the callbacks look up mClickproxy on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancleBtn.setOnClickListener(mCallback5);
            this.determineBtn.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // A null proxy makes both buttons do nothing.
        com.ralvanix.meeting.ui.dialog.MeetPasswordDialog.ClickProXy clickproxy = mClickproxy;

        switch(sourceId) {
            case 1: {
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.cancel();
                }
                break;
            }
            case 2: {
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.determine();
                }
                break;
            }
        }
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets 0x2; bit 0x1 marks a new click proxy.
     */
    private long mDirtyFlags = -1L;

}
