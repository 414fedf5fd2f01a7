/*
 * Feeds the adapter slot to recyclerView and gives two text views click listeners. The listeners
 * are built in the constructor with source ids 1 and 2, which _internalCallbackOnClick turns into
 * onCall() and onSearch() on the current Clickproxy. Setters OR a bit into mDirtyFlags and request
 * a rebind; executeBindings then does only the work those bits select, with 0x8 meaning a full
 * pass. setVm stores the view model and schedules nothing.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

/**
 * Binds the contacts tab: the list shows the adapter variable, and the call and search entries call
 * the Clickproxy.
 */
public class FragmentAddressBookBindingImpl extends FragmentAddressBookBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression, by their slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the empty-state container, which has no expression, is looked up by id; the root is
        // slot 0, the two texts are slots 1 and 2, and the list is slot 3.
        sViewsWithIds.put(R.id.cons_null, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;

    public FragmentAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length: the root, two texts, the list and the empty-state
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is consNull and slot 3 is recyclerView, the reverse of the parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ralvanix.meeting.widget.recycleview.SwipeRecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback211 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        // Id 1 goes with the first text and id 2 with the second; _internalCallbackOnClick
        // switches on these.
        mCallback212 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x8 alone, the full-pass bit, so the
                // first pass attaches the listeners and sets the adapter.
                mDirtyFlags = 0x8L;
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
        // 1 is adapter, 6 is clickproxy and 22 is vm; any other id returns false.
        if (1 == variableId) {
            setAdapter((com.ralvanix.meeting.adapter.AddressBookAdapter) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.record.AddressBookFragment.Clickproxy) variable);
        }
        else if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.record.AddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ralvanix.meeting.adapter.AddressBookAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x1 falls inside the 0x9 mask, so the next pass hands this adapter to recyclerView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.record.AddressBookFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // 0x2 is in neither mask of executeBindings, so the pass changes no view; taps read
            // the field when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.record.AddressBookViewModel Vm) {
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
        com.ralvanix.meeting.adapter.AddressBookAdapter adapter = mAdapter;
        com.ralvanix.meeting.ui.record.AddressBookFragment.Clickproxy clickproxy = mClickproxy;

        // Listeners go on only in a full pass; they never need replacing, since they read
        // mClickproxy at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback211);
            this.mboundView2.setOnClickListener(mCallback212);
        }
        // 0x9 is the adapter bit 0x1 plus the full-pass bit 0x8. Example: setAdapter leaves 0x1,
        // and 0x1 & 0x9 is 1, so the list gets the adapter; setClickproxy leaves 0x2, and 0x2 &
        // 0x9 is 0, so this is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.record.AddressBookFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                // clickproxy is a local copy, so a setClickproxy(null) between the check and the
                // call cannot make the call fail; with no Clickproxy the tap is dropped.
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.onCall();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.record.AddressBookFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.onSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): clickproxy
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
