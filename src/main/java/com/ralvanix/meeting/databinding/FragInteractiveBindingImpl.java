/*
 * Connects frag_interactive views to a LiveListInfoModel, a LiveViewModel and an
 * InteractiveFrag.ClickProxy through bits in mDirtyFlags. Setters, and changes to the observed
 * vm.audienceCount field, set bits and request a rebind. executeBindings then clears the bits and
 * pushes the model's head and name, the audience count text and a single click listener onto the
 * views. That listener forwards to ClickProxy.quit() using whichever proxy is set when the click
 * happens.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

public class FragInteractiveBindingImpl extends FragInteractiveBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id into slots 5 to 8. Slots 0 to 4 hold
        // the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_interactive, 5);
        sViewsWithIds.put(R.id.title_cons, 6);
        sViewsWithIds.put(R.id.bg_cons, 7);
        sViewsWithIds.put(R.id.avatar_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows model.liveName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the string held in vm.audienceCount.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Only receives the quit click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback64;

    public FragInteractiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 9 slots, indices 0 to 8, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragInteractiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 because vm.audienceCount is the only registered observable, in
        // slot 0.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x12, 0x19, 0x10), so a full
                // pass follows.
                mDirtyFlags = 0x10L;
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
        // Ids 19, 5 and 22 select model, clickProxy and vm. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (19 == variableId) {
            setModel((com.ralvanix.meeting.model.bean.live.LiveListInfoModel) variable);
        }
        else if (5 == variableId) {
            setClickProxy((com.ralvanix.meeting.ui.live.InteractiveFrag.ClickProxy) variable);
        }
        else if (22 == variableId) {
            setVm((com.ralvanix.meeting.viewmodel.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralvanix.meeting.model.bean.live.LiveListInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * No executeBindings mask includes bit 0x4. The proxy is read only when a click fires.
     */
    public void setClickProxy(@Nullable com.ralvanix.meeting.ui.live.InteractiveFrag.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in mask 0x19. The next pass therefore re-reads audienceCount from the new view
     * model and moves the observer to that field.
     */
    public void setVm(@Nullable com.ralvanix.meeting.viewmodel.live.LiveViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAudienceCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole value changed. Setting 0x1 reruns only the audience count text.
     */
    private boolean onChangeVmAudienceCount(androidx.databinding.ObservableField<java.lang.String> VmAudienceCount, int fieldId) {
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
        java.lang.String modelLiveHead = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmAudienceCountGet = null;
        java.lang.String modelLiveName = null;
        com.ralvanix.meeting.model.bean.live.LiveListInfoModel model = mModel;
        com.ralvanix.meeting.ui.live.InteractiveFrag.ClickProxy clickProxy = mClickProxy;
        com.ralvanix.meeting.viewmodel.live.LiveViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmAudienceCount = null;

        // Mask 0x12 means setModel (0x2) or invalidateAll (0x10). A null model leaves both strings
        // null.
        if ((dirtyFlags & 0x12L) != 0) {


                if (model != null) {
                    // read model.liveHead
                    modelLiveHead = model.getLiveHead();
                    // read model.liveName
                    modelLiveName = model.getLiveName();
                }
        }
        // Mask 0x19 means audienceCount changed, vm was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.audienceCount
                    vmAudienceCount = vm.audienceCount;
                }
                // Registers even a null field, so switching to a null vm removes the listener on
                // the previous ObservableField.
                updateRegistration(0, vmAudienceCount);


                if (vmAudienceCount != null) {
                    // read vm.audienceCount.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmAudienceCountGet = vmAudienceCount.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Passes the avatar view and liveHead to AddressBookAdapter.setImg, and liveName,
            // possibly null, to mboundView2.
            com.ralvanix.meeting.adapter.AddressBookAdapter.setImg(this.avatar, modelLiveHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelLiveName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Sets the String from vm.audienceCount.get() directly, or null when vm or its field
            // is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmAudienceCountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only when 0x10 is set, that is on construction and on any later
            // invalidateAll.
            this.mboundView4.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.ralvanix.meeting.ui.live.InteractiveFrag.ClickProxy clickProxy = mClickProxy;



        // sourceId is not consulted, since there is only one listener. The local copy of
        // mClickProxy keeps the null check and the quit() call on the same object, and a missing
        // proxy makes the click a no-op.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.quit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.audienceCount
        flag 1 (0x2L): model
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
