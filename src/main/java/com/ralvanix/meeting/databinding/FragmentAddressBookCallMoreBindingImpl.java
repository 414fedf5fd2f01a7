/*
 * Keeps a bit mask of which bindable inputs changed and applies only the affected view updates
 * when executeBindings runs. Bit 0x2 marks a new adapter, 0x4 a new click proxy and 0x8 a full
 * refresh; setters OR their bit in under the instance lock and then request a rebind. Clicks on
 * the call view and on the first text view go through two OnClickListener objects tagged with ids
 * 2 and 1. Those listeners route back into _internalCallbackOnClick, which calls the click proxy
 * current at that moment.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;

public class FragmentAddressBookCallMoreBindingImpl extends FragmentAddressBookCallMoreBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, each with the slot it takes in
        // the array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_tv, 4);
        sViewsWithIds.put(R.id.select_max, 5);
    }
    /**
     * Starts with every bit set, but the constructor at once narrows it to the full-refresh bit
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;

    public FragmentAddressBookCallMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 6 slots: 0 to 3 from views tagged for
        // binding, 4 and 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookCallMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.callImg.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback153 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        mCallback152 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        // Must run after both listeners exist, since the first full refresh attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x8 instead of ORing it in, and executeBindings treats
                // 0x8 as refresh-everything.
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

    /**
     * Maps the variable id to its setter through a cast; an object of the wrong type throws
     * ClassCastException, and an unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.record.AddressBookViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.ralvanix.meeting.adapter.AddressBookCallAdapter) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.record.AddressBookCallFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference for getVm; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.record.AddressBookViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setAdapter(@Nullable com.ralvanix.meeting.adapter.AddressBookCallAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // notifyPropertyChanged informs property listeners, while requestRebind schedules
        // executeBindings instead of running it now.
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.record.AddressBookCallFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copies and clears the mask under the lock, so a setter that runs during the update marks
        // a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.adapter.AddressBookCallAdapter adapter = mAdapter;
        com.ralvanix.meeting.ui.record.AddressBookCallFragment.Clickproxy clickproxy = mClickproxy;
        // Mask 0xa is adapter (0x2) or full refresh (0x8). Example: after only setAdapter the mask
        // is 0x2, and 0x2 & 0xa is non-zero, so the list gets the new adapter, even a null one.
        if ((dirtyFlags & 0xaL) != 0) {
            this.list.setAdapter(adapter);
        }
        // Listeners are attached only on a full refresh; a new click proxy (0x4) needs no
        // rebinding because the callbacks read mClickproxy at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.callImg.setOnClickListener(mCallback153);
            this.mboundView1.setOnClickListener(mCallback152);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.record.AddressBookCallFragment.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.call();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.record.AddressBookCallFragment.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.cancel();
                }
                break;
            }
        }
    }
}
