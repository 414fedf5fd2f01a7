/*
 * Fills the link-apply dialog from a LinkModel and wires its one clickable text view to the
 * dialog's click proxy. setModel and setClickproxy each set a dirty bit and request a rebind.
 * executeBindings reads those bits, passes the model's userAvatar to the avatar image loader, and
 * attaches the listener only on the setup pass. A tap on the text view calls cancel on whatever
 * proxy is set at that moment.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.generated.callback.OnClickListener;

public class DialogLinkApplyBindingImpl extends DialogLinkApplyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions take slots 3 to 6. avatar and the text
        // view in slot 2 are bound and the root is slot 0, which makes the 7 slots that
        // mapBindings allocates.
        sViewsWithIds.put(R.id.bg_cons, 3);
        sViewsWithIds.put(R.id.avatar_tv, 4);
        sViewsWithIds.put(R.id.name_apply, 5);
        sViewsWithIds.put(R.id.line1, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListener mCallback33;

    public DialogLinkApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLinkApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view has no public field but carries the cancel listener.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        // Runs after the listener exists, because the scheduled pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, the setup flag. Because executeBindings tests the mask 0x5,
                // this flag also drives the avatar load, so the first pass shows the model even
                // though flag 0 is not set.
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
            // Id 19 takes a LinkModel and id 6 a click proxy; any other id returns false, and a
            // value of the wrong type fails at the cast.
            if (19 == variableId) {
                setModel((com.ralvanix.meeting.model.bean.live.LinkModel) variable);
        }
        else if (6 == variableId) {
                setClickproxy((com.ralvanix.meeting.ui.dialog.LinkApplyingDialog.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralvanix.meeting.model.bean.live.LinkModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.dialog.LinkApplyingDialog.Clickproxy Clickproxy) {
        // The proxy bit 0x2 lies outside both masks in executeBindings, so a new proxy alone
        // changes no view and is simply read at the next tap.
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        com.ralvanix.meeting.model.bean.live.LinkModel model = mModel;
        com.ralvanix.meeting.ui.dialog.LinkApplyingDialog.Clickproxy clickproxy = mClickproxy;
        java.lang.String modelUserAvatar = null;
        // 0x5 covers flag 0 (model) or flag 2 (setup). For example, after setModel alone the flags
        // are 0x1, 0x1 & 0x5 is nonzero, so the avatar reloads while the listener is left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves modelUserAvatar null, and that null is still passed to
                // setImg below.
                if (model != null) {
                    // read model.userAvatar
                    modelUserAvatar = model.userAvatar;
                }

        }
        // Only the setup pass attaches the listener, so later model changes never rebind it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralvanix.meeting.adapter.AddressBookAdapter.setImg(this.avatar, modelUserAvatar);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralvanix.meeting.ui.dialog.LinkApplyingDialog.Clickproxy clickproxy = mClickproxy;
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;



        // sourceId is not checked because only one listener, id 1, exists. With no proxy set, the
        // tap does nothing.
        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {




            clickproxy.cancel();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickproxy
        flag 2 (0x4L): null
    flag mapping end*/
}
