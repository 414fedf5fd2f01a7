/*
 * Concrete binding for the address-book search layout. It locates the toolbar and search field by
 * id but binds no expressions. The view model and click proxy setters only store their references.
 * executeBindings just clears the dirty flags, so hasPendingBindings reports false after the first
 * pass.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;

public class FragmentAddressBookSearchBindingImpl extends FragmentAddressBookSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the toolbar and slot 2 the search field; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_user, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddressBookSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvanix.meeting.widget.PowerfulEditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; with no expressions in this layout, its only
                // effect is to make a pass pending.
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
        // Id 22 is the view model and 6 the click proxy; any other id returns false.
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.record.AddressBookViewModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.record.AddressBookSearchFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.record.AddressBookViewModel Vm) {
        // Neither setter sets a flag or requests a rebind, so a change here touches no view.
        this.mVm = Vm;
    }
    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.record.AddressBookSearchFragment.Clickproxy Clickproxy) {

        this.mClickproxy = Clickproxy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the flags; zeroing them under the lock is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): clickproxy
        flag 2 (0x4L): null
    flag mapping end*/
}
