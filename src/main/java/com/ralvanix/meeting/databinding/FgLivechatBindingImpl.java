/*
 * Connects the fg_livechat views to a LiveViewModel, a LiveChatFg.ClickProxy and a LiveChatAdapter
 * through bits in mDirtyFlags. Each setter, and each change to the observed vm.isLink live data,
 * sets a bit and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Nine click listeners are created once,
 * each with its own source id, and all of them route to _internalCallbackOnClick. That method
 * forwards to the matching ClickProxy method using whatever proxy is set at click time. The bit
 * meanings are listed in the flag mapping comment at the end of the class.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

public class FgLivechatBindingImpl extends FgLivechatBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in fixed slots 10 to 17 of
        // the bindings array. Slots 0 to 9 hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_cons, 10);
        sViewsWithIds.put(R.id.more_cons, 11);
        sViewsWithIds.put(R.id.bottom_cons, 12);
        sViewsWithIds.put(R.id.input_cons, 13);
        sViewsWithIds.put(R.id.line_chat, 14);
        sViewsWithIds.put(R.id.sned_cons, 15);
        sViewsWithIds.put(R.id.message_et, 16);
        sViewsWithIds.put(R.id.beauty_panel, 17);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback131;

    public FgLivechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 18 slots (indices 0 to 17) from the root before delegating to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FgLivechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 because vm.isLink is the only observable this binding
        // registers, and it uses slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.tencent.liteav.demo.beauty.view.BeautyPanel) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the marker tags that were used to locate these views during mapping.
        this.beauty.setTag(null);
        this.camera.setTag(null);
        this.chatList.setTag(null);
        this.container.setTag(null);
        this.frontCamera.setTag(null);
        this.ligature.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.micphone.setTag(null);
        this.more.setTag(null);
        this.sendBtn.setTag(null);
        // Stores this binding on root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback128 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 6);
        mCallback126 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 4);
        mCallback124 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        mCallback130 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 8);
        mCallback129 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 7);
        mCallback127 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 5);
        mCallback125 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        mCallback123 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback131 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 9);
        // Leaves only the invalidateAll bit set and schedules the first executeBindings pass. That
        // pass attaches the listeners and the adapter and reads vm.isLink.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing it in. Every mask that executeBindings tests
     * (0x13, 0x10, 0x18) includes 0x10, so every block runs anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. This includes the all-ones starting value,
     * which holds until the constructor calls invalidateAll.
     */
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
     * Dispatches by variable id: 22 goes to setVm, 5 to setClickProxy and 1 to setAdapter. Any
     * other id returns false, telling the caller the variable does not belong to this layout. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.live.LiveViewModel) variable);
        }
        else if (5 == variableId) {
            setClickProxy((com.ralvanix.meeting.ui.live.LiveChatFg.ClickProxy) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.ralvanix.meeting.adapter.live.LiveChatAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls in mask 0x13. The next pass therefore re-reads isLink from the new view model
     * and moves the live-data observer to it.
     */
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.live.LiveViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * No executeBindings mask includes bit 0x4. Clicks read mClickProxy when they fire, so the new
     * proxy takes effect on the next click without any view update.
     */
    public void setClickProxy(@Nullable com.ralvanix.meeting.ui.live.LiveChatFg.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in mask 0x18, so the next pass hands this adapter, possibly null, to chatList.
     */
    public void setAdapter(@Nullable com.ralvanix.meeting.adapter.live.LiveChatAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable changes; local field 0 is vm.isLink, registered in
     * executeBindings. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLink((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole value changed. Setting 0x1 reruns only the isLink block, which
     * refreshes ligature's visibility.
     */
    private boolean onChangeVmIsLink(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmIsLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. A change that arrives during this pass then
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsLinkViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsLinkGetValue = null;
        com.ralvanix.meeting.viewmodel.live.LiveViewModel vm = mVm;
        com.ralvanix.meeting.ui.live.LiveChatFg.ClickProxy clickProxy = mClickProxy;
        com.ralvanix.meeting.adapter.live.LiveChatAdapter adapter = mAdapter;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmIsLink = null;
        boolean vmIsLinkGetValueJavaLangBooleanFalseVmIsLinkGetValue = false;

        // Entered when vm.isLink changed (0x1), vm was replaced (0x2) or everything was
        // invalidated (0x10).
        if ((dirtyFlags & 0x13L) != 0) {


                if (vm != null) {
                    // read vm.isLink
                    vmIsLink = vm.isLink;
                }
                // Called even when vmIsLink is null, so clearing or replacing the view model drops
                // the observer on the old live data.
                updateLiveDataRegistration(0, vmIsLink);


                if (vmIsLink != null) {
                    // read vm.isLink.getValue()
                    vmIsLinkGetValue = vmIsLink.getValue();
                }


                // read safeUnbox(vm.isLink.getValue())
                vmIsLinkGetValueJavaLangBooleanFalseVmIsLinkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLinkGetValue);
            // safeUnbox turns a null value into false, so a missing vm or an unset isLink hides
            // ligature. For example, isLink holding true gives View.VISIBLE, while isLink holding
            // null gives View.GONE. The 0x40 and 0x20 bits mark which branch was taken.
            if((dirtyFlags & 0x13L) != 0) {
                if(vmIsLinkGetValueJavaLangBooleanFalseVmIsLinkGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(vm.isLink.getValue()) ? View.VISIBLE : View.GONE
                vmIsLinkViewVISIBLEViewGONE = ((vmIsLinkGetValueJavaLangBooleanFalseVmIsLinkGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only invalidateAll sets 0x10, so the listeners are attached on construction and on any
        // later full invalidation. For example, container maps to hide(), micphone to isMic() and
        // sendBtn to send().
        if ((dirtyFlags & 0x10L) != 0) {

                this.beauty.setOnClickListener(mCallback126);
                this.camera.setOnClickListener(mCallback125);
                this.container.setOnClickListener(mCallback123);
                this.frontCamera.setOnClickListener(mCallback129);
                this.ligature.setOnClickListener(mCallback128);
                this.mboundView8.setOnClickListener(mCallback130);
                this.micphone.setOnClickListener(mCallback124);
                this.more.setOnClickListener(mCallback127);
                this.sendBtn.setOnClickListener(mCallback131);
        }
        // Mask 0x18 covers setAdapter (0x8) and invalidateAll (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                this.chatList.setAdapter(adapter);
        }
        // Uses the visibility computed in the first 0x13 block. Because the mask is the same, that
        // value was always computed in this pass.
        if ((dirtyFlags & 0x13L) != 0) {

            this.ligature.setVisibility(vmIsLinkViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClickProxy into a local once, so a concurrent setClickProxy(null)
        // cannot clear it between the null check and the call. With no proxy set, the click is
        // ignored. Source ids match the listeners built in the constructor; for example, id 1
        // belongs to container's listener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.ralvanix.meeting.ui.live.LiveChatFg.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.hide();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.ralvanix.meeting.ui.live.LiveChatFg.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.isMic();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.ralvanix.meeting.ui.live.LiveChatFg.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.isCamera();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy
                com.ralvanix.meeting.ui.live.LiveChatFg.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.beauty();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickProxy
                com.ralvanix.meeting.ui.live.LiveChatFg.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.more();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickProxy
                com.ralvanix.meeting.ui.live.LiveChatFg.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.ligature();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickProxy
                com.ralvanix.meeting.ui.live.LiveChatFg.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.switchCamera();
                }
                break;
            }
            // Source 8 is mboundView8's listener and calls sendChat(). This is separate from id 9
            // on sendBtn, which calls send().
            case 8: {
                // localize variables for thread safety
                // clickProxy
                com.ralvanix.meeting.ui.live.LiveChatFg.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.sendChat();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // clickProxy
                com.ralvanix.meeting.ui.live.LiveChatFg.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.send();
                }
                break;
            }
            // Only ids 1 to 9 are ever created, so any other id does nothing.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLink
        flag 1 (0x2L): vm
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): adapter
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): safeUnbox(vm.isLink.getValue()) is false, View.GONE
        flag 6 (0x40L): safeUnbox(vm.isLink.getValue()) is true, View.VISIBLE
    flag mapping end*/
}
