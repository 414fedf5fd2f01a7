/*
 * Binds the meeting chat dialog layout: the message list, the close button, the message box and
 * the send button. Each setter stores its value (click proxy, view model or chat adapter), ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views whose mask matches. The message box is two-way: the
 * view model's chatContent field is observed as local field 0, and messageEtandroidTextAttrChanged
 * writes typed text back into it. Clicks on close and send reach _internalCallbackOnClick through
 * two callback objects, which forward them to the current click proxy.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;

public class DialogMeetChatBindingImpl extends DialogMeetChatBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id, not by tag, and the number is their slot in the bindings
        // array that mapBindings fills, so title, divider and sned_cons land in slots 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.sned_cons, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public DialogMeetChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slot 0 is the root, slots 1 to 4 are the bound
        // views, and 5 to 7 are the id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMeetChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only vm.chatContent, registered as field 0,
        // is tracked.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.chatList.setTag(null);
        this.close.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageEt.setTag(null);
        this.sendBtn.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 for
        // close, 2 for send.
        mCallback3 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        // Field initializers have already run, so mDirtyFlags goes from -1 to 0x10 here and the
        // first executeBindings does a full bind.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x10, the full-refresh bit that every mask in executeBindings
     * includes, so the next pass sets listeners, adapter, text and button state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to clear it.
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
     * Dispatches by variable id: 6 sets the click proxy, 22 the view model and 2 the chat adapter;
     * any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.dialog.MeetChatDialog.ClickProXy) variable);
        }
        else if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel) variable);
        }
        else if (2 == variableId) {
            setAdapterChat((com.ralvanix.meeting.adapter.MeetChatAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, marks its own bit (0x2 proxy, 0x4 view model, 0x8 adapter),
     * notifies that property and schedules a rebind; no mask tests 0x2 alone, since clicks read
     * mClickproxy when they happen.
     */
    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.dialog.MeetChatDialog.ClickProXy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setAdapterChat(@Nullable com.ralvanix.meeting.adapter.MeetChatAdapter AdapterChat) {
        this.mAdapterChat = AdapterChat;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local field 0 is vm.chatContent; changes to any other local id are ignored and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChatContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChatContent(androidx.databinding.ObservableField<java.lang.String> VmChatContent, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set, so new message
        // text sets bit 0x1 and returns true to trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means setters that run during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.ui.dialog.MeetChatDialog.ClickProXy clickproxy = mClickproxy;
        com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel vm = mVm;
        com.ralvanix.meeting.adapter.MeetChatAdapter adapterChat = mAdapterChat;
        java.lang.String vmChatContentGet = null;
        boolean vmChatContentNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> vmChatContent = null;

        // 0x15 combines 0x1 (text changed), 0x4 (new view model) and 0x10 (full refresh); for
        // example setVm alone leaves 0x4, which matches here but not the 0x18 adapter mask.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.chatContent
                    vmChatContent = vm.chatContent;
                }
                // Called even with null, so the listener moves to the current view model's field
                // and a previous view model's field stops triggering rebinds.
                updateRegistration(0, vmChatContent);

                if (vmChatContent != null) {
                    // read vm.chatContent.get()
                    vmChatContentGet = vmChatContent.get();
                }

                // the send button is only enabled while there is text to send
                vmChatContentNotEmpty = !android.text.TextUtils.isEmpty(vmChatContentGet);
        }
        // 0x18 is adapter bit 0x8 plus full-refresh bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            this.chatList.setAdapter(adapterChat);
        }
        // Listeners and the text watcher are set only on a full refresh, because they read
        // mClickproxy and mVm at event time and need no resetting when those change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.close.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageEtandroidTextAttrChanged);
            this.sendBtn.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so text that came from typing and was written back does not loop into the watcher
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEt, vmChatContentGet);
            this.sendBtn.setEnabled(vmChatContentNotEmpty);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // Read at click time, so the proxy current at the moment of the click is used; with no
        // proxy the click does nothing.
        com.ralvanix.meeting.ui.dialog.MeetChatDialog.ClickProXy clickproxy = mClickproxy;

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
                    clickproxy.send();
                }
                break;
            }
        }
    }

    // writes the edited text back into vm.chatContent
    private InverseBindingListener messageEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit through the watcher installed in executeBindings; if the view model or
        // its chatContent is null, the text is dropped. Setting the field raises bit 0x1, so the
        // next pass also re-evaluates the send button.
        @Override
        public void onChange() {
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEt);
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel vm = mVm;
                // vm.chatContent != null
                boolean vmChatContentJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.lang.String> vmChatContent = null;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // read vm.chatContent
                    vmChatContent = vm.chatContent;
                    vmChatContentJavaLangObjectNull = (vmChatContent) != (null);
                    if (vmChatContentJavaLangObjectNull) {
                        vmChatContent.set(callbackArg_0);
                    }
                }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10; bits
     * are 0x1 chatContent, 0x2 click proxy, 0x4 view model, 0x8 adapter and 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

}
