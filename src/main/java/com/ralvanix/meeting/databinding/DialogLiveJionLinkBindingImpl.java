/*
 * Binds a layout of a root ConstraintLayout, a closeLink button, a cancel button and a line2 view
 * to a click proxy and a LiveViewModel. The text and color of closeLink follow the view model's
 * linked LiveData. Setters and the observed LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Both buttons share one callback entry, _internalCallbackOnClick, which reads the
 * current proxy at click time.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.generated.callback.OnClickListener;

public class DialogLiveJionLinkBindingImpl extends DialogLiveJionLinkBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps line2 to slot 3 of the bindings array. line2 has no binding expression, so it is
        // found by id rather than by tag.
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
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 1, attached to closeLink; mCallback14 above is source id 2, attached to cancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Pending-update bits: 0x1 means the value of vm.linked changed, 0x2 means clickproxy was set,
     * 0x4 means vm was set and 0x8 means a full rebind. The field starts as all ones until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLiveJionLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array: 0 is the root layout, 1 is
        // closeLink, 2 is cancel and 3 is line2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLiveJionLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; only local field 0, vm.linked, is registered.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the tags used to locate these views during mapBindings.
        this.cancel.setTag(null);
        this.closeLink.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        // The ids given here are the sourceId values that _internalCallbackOnClick switches on.
        mCallback13 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, which attaches the listeners and sets the closeLink
        // text and color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every block in executeBindings tests a mask that
                // includes it (0xd or 0x8).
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
        // Id 6 routes to setClickproxy and id 22 to setVm. Any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.dialog.LiveJionLinkDialog.Clickproxy) variable);
        }
        else if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.dialog.LiveJionLinkDialog.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // No block in executeBindings tests 0x2. The new proxy takes effect at the next click
            // because the listeners read mClickproxy then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.live.LiveViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside mask 0xd. The next pass re-reads vm.linked, moves the observer to
            // it and recomputes the text and color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vm.linked LiveData registered in executeBindings; any other
                // id is ignored.
                return onChangeVmLinked((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLinked(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmLinked, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled. Returning true after setting 0x1 tells the base class
            // that a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while views are being set
            // leaves fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.ui.dialog.LiveJionLinkDialog.Clickproxy clickproxy = mClickproxy;
        int vmLinkedColorAndroidColorBlackColorRed = 0;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmLinked = null;
        com.ralvanix.meeting.viewmodel.live.LiveViewModel vm = mVm;
        java.lang.Boolean vmLinkedValue = null;
        boolean vmLinkedValueUnboxed = false;
        java.lang.String vmLinkedIsCancelApplyBindingCancelLinkStringApplyLink = null;

        // 0xd is 0x1 | 0x4 | 0x8, so this block runs for a LiveData change, a new vm or a full
        // rebind, but not for a new clickproxy alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.linked
                    vmLinked = vm.getLinked();
                }
                // This runs even when vmLinked is null, so a null vm drops the previous observer.
                updateLiveDataRegistration(0, vmLinked);


                if (vmLinked != null) {
                    // read vm.linked.getValue()
                    vmLinkedValue = vmLinked.getValue();
                }


                // read safeUnbox(vm.linked.getValue())
                vmLinkedValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmLinkedValue);
            // safeUnbox above turns a null value, or a null vm, into false. The local flags record
            // the branch taken: true adds 0x20 and 0x80, false adds 0x10 and 0x40.
            if((dirtyFlags & 0xdL) != 0) {
                if(vmLinkedValueUnboxed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(vm.linked.getValue()) ? @string/close_link : @string/apply_link
                vmLinkedIsCancelApplyBindingCancelLinkStringApplyLink = ((vmLinkedValueUnboxed) ? (closeLink.getResources().getString(R.string.close_link)) : (closeLink.getResources().getString(R.string.apply_link)));
                // read safeUnbox(vm.linked.getValue()) ? @color/red : @color/black
                vmLinkedColorAndroidColorBlackColorRed = ((vmLinkedValueUnboxed) ? (getColorFromResource(closeLink, R.color.red)) : (getColorFromResource(closeLink, R.color.black)));
        }
        // The listeners are attached only on a full rebind; they never need replacing because they
        // look up the proxy when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancel.setOnClickListener(mCallback14);
            this.closeLink.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: linked true gives the close_link string in red, while false, null or no vm
            // gives apply_link in black.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeLink, vmLinkedIsCancelApplyBindingCancelLinkStringApplyLink);
            this.closeLink.setTextColor(vmLinkedColorAndroidColorBlackColorRed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 (closeLink) calls close and sourceId 2 (cancel) calls cancel. The proxy is
        // copied to a local and null-checked, so a click while no proxy is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                com.ralvanix.meeting.ui.dialog.LiveJionLinkDialog.Clickproxy clickproxy = mClickproxy;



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
                com.ralvanix.meeting.ui.dialog.LiveJionLinkDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.cancel();
                }
                break;
            }
        }
    }
}
