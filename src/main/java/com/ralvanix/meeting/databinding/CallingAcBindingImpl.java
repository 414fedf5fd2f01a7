/*
 * Pushes an ImUserModel's name and avatar into the calling screen and routes two image-view clicks
 * to a CallAc.Clickproxy. The setters flag a dirty bit and request a rebind. executeBindings takes
 * and clears the bits under the lock, redraws the avatar and name after a model change or on the
 * first bind, and attaches the click callbacks only on the first bind. Each click is resolved
 * against the proxy present at that moment, so swapping the proxy needs no rebind.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvanix.meeting.R;

public class CallingAcBindingImpl extends CallingAcBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views occupy slots 5 to 9. Slots 0 to 4 hold the root, avatar, username and the
        // two clickable image views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_tv, 5);
        sViewsWithIds.put(R.id.hang_up_cons, 6);
        sViewsWithIds.put(R.id.hang_up_tx, 7);
        sViewsWithIds.put(R.id.agree_cons, 8);
        sViewsWithIds.put(R.id.agree_tx, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback72;
    @NonNull
    private final android.view.View.OnClickListener mCallback71;
    // 0x1L: model, 0x2L: clicproxy, 0x4L: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CallingAcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the view indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CallingAcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero observable fields is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.baseLayout.setTag(null);
        // The two image views have no field in CallingAcBinding, so this class keeps them itself
        // in order to attach the click listeners.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        mCallback71 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        // Leaves only the initial-bind bit set, which covers both the model views and the
        // listeners on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 19 and 7 match the ids that the setters report through notifyPropertyChanged, and
        // any other id returns false.
        if (19 == variableId) {
            setModel((com.ralvanix.meeting.im.model.ImUserModel) variable);
        }
        else if (7 == variableId) {
            setClicproxy((com.ralvanix.meeting.ui.call.CallAc.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralvanix.meeting.im.model.ImUserModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the model. The flags are synchronized because
            // executeBindings swaps them under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setClicproxy(@Nullable com.ralvanix.meeting.ui.call.CallAc.Clickproxy Clicproxy) {
        this.mClicproxy = Clicproxy;
        synchronized(this) {
            // Bit 0x2 triggers no view writes, since clicks fetch mClicproxy afresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Taking and zeroing the flags together keeps a setter that runs mid-pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserName = null;
        com.ralvanix.meeting.im.model.ImUserModel model = mModel;
        com.ralvanix.meeting.ui.call.CallAc.Clickproxy clicproxy = mClicproxy;
        java.lang.String modelUserAvatar = null;

        // Mask 0x5 matches after a model change or on the first bind, but not after a proxy change
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves both strings null, so the avatar adapter receives null and
                // the name text is cleared.
                if (model != null) {
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // AddressBookAdapter.setImg receives the raw avatar string, which may be null.
            com.ralvanix.meeting.adapter.AddressBookAdapter.setImg(this.avatar, modelUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, modelUserName);
        }
        // Listeners are wired once. They stay valid after a proxy change because they dispatch
        // through the field.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback71);
            this.mboundView4.setOnClickListener(mCallback72);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clicproxy
        com.ralvanix.meeting.ui.call.CallAc.Clickproxy clicproxy = mClicproxy;
        // clicproxy != null
        boolean clicproxyJavaLangObjectNull = false;



        // The proxy is copied into a local before the null check, so it cannot change between the
        // check and the call. When no proxy is set, both clicks are ignored.
        clicproxyJavaLangObjectNull = (clicproxy) != (null);
        if (clicproxyJavaLangObjectNull) {
            // Any id other than 1 or 2 falls through without effect.
            switch (sourceId) {
                case 1:
                    clicproxy.hungUp();
                    break;
                case 2:
                    clicproxy.agreen();
                    break;
            }
        }
    }
}
