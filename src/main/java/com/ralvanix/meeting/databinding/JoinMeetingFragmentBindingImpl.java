/*
 * Drives the join-meeting page from a view model and a click proxy. The display-name box shows
 * vm.username and writes user edits back through an inverse listener. vm.username is the observed
 * field in local slot 0, so a new value sets a dirty bit and triggers a rebind. Clicks on the mic,
 * the camera and the join button go through three listener objects that carry ids 1 to 3 into
 * _internalCallbackOnClick, which calls the current proxy.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

/**
 * Binds the join-meeting page: the display name two-way bound to vm.username, and the mic, camera
 * and join views calling the Clickproxy.
 */
public class JoinMeetingFragmentBindingImpl extends JoinMeetingFragmentBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression, by their slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the meeting-number field sit in slots 5 and 6, after the five views that
        // take part in bindings (0 to 4).
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.meeting_id, 6);
    }
    // views
    @NonNull
    private final com.ralvanix.meeting.widget.PowerfulEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    /**
     * The listener objects are built once in the constructor and attached in the first full pass.
     * Each carries the id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback262;
    @Nullable
    private final android.view.View.OnClickListener mCallback263;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the display-name text changes: it reads the text back and stores it in
        // vm.username. If vm or its username field is null, the edit is dropped and vm is left
        // untouched.
        @Override
        public void onChange() {
            // Inverse of vm.username.get()
            //         is vm.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel vm = mVm;
            // vm.username
            androidx.databinding.ObservableField<java.lang.String> vmUsername = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.username != null
            boolean vmUsernameJavaLangObjectNull = false;



            // mVm is copied to a local first, so a concurrent setVm cannot change it between the
            // check and the use.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUsername = vm.username;

                vmUsernameJavaLangObjectNull = (vmUsername) != (null);
                if (vmUsernameJavaLangObjectNull) {




                    // set() notifies the observer registered in slot 0, which sets 0x1 and
                    // triggers a rebind. setText then sees the same string and leaves the box
                    // alone, so the round trip ends.
                    vmUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public JoinMeetingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the name box, mic, camera and the join button (0 to 4), then the
        // toolbar and the meeting field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JoinMeetingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which is vm.username, watched through updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralvanix.meeting.widget.PowerfulEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.camera.setTag(null);
        this.cons.setTag(null);
        // The name box is held privately as mboundView1; meetingId is a different view, in slot 6.
        this.mboundView1 = (com.ralvanix.meeting.widget.PowerfulEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback261 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback262 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        mCallback263 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 3);
        // Called last, after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 attaches the listeners and the text watcher. 0x8 also satisfies mask
                // 0xb, so the text is written in the same pass.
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
        // 22 and 6 are the ids that setVm and setClickproxy pass to notifyPropertyChanged.
        if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.meet.JoinMeetingFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.meet.JoinMeetingFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // 0x4 & 0xb and 0x4 & 0x8 are both 0, so a new proxy causes no view work; the click
            // cases read mClickproxy when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the vm.username registration made in executeBindings. Returning true
                // tells the base class that a rebind is needed.
                return onChangeVmUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.databinding.ObservableField<java.lang.String> VmUsername, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; other ids are
        // ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel vm = mVm;
        com.ralvanix.meeting.ui.meet.JoinMeetingFragment.Clickproxy clickproxy = mClickproxy;
        androidx.databinding.ObservableField<java.lang.String> vmUsername = null;
        java.lang.String vmUsernameGet = null;

        // Mask 0xb = 0x1 | 0x2 | 0x8, meaning a new username value, a new vm, or a full refresh.
        // Example: setVm gives 0x2, and 0x2 & 0xb = 2, so the field is read again.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.username
                        vmUsername = vm.username;
                    }
                    // Passing null when vm or its field is null drops the old registration, so the
                    // field of a replaced view model stops driving this page.
                    updateRegistration(0, vmUsername);


                    if (vmUsername != null) {
                        // read vm.username.get()
                        vmUsernameGet = vmUsername.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners and the text watcher are attached only on a full refresh. The same
            // objects are kept, so later passes need not touch them.
            this.camera.setOnClickListener(mCallback262);
            // The only hook installed is the inverse listener that copies typed text into
            // vm.username; the other three text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback263);
            this.mic.setOnClickListener(mCallback261);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When vm or username is missing, or the field holds null, null is sent and the box is
            // cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmUsernameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener object in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.meet.JoinMeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                // mClickproxy is copied once per click, so the null check and the call see the
                // same object; with a null proxy the click does nothing.
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.mic();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.meet.JoinMeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.camera();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickproxy
                com.ralvanix.meeting.ui.meet.JoinMeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    // Case 3 is the join button, slot 4.
                    clickproxy.enterMeeting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.username
        flag 1 (0x2L): vm
        flag 2 (0x4L): clickproxy
        flag 3 (0x8L): null
    flag mapping end*/
}
