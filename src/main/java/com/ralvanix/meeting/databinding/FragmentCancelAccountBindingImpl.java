/*
 * Wires the cancel account screen's two buttons to a FgCancelAccount.Clickproxy. The constructor
 * maps eighteen view slots, clears the bound views' tags, creates one callback per button and
 * calls invalidateAll. The first executeBindings after that attaches both listeners. A tap lands
 * in _internalCallbackOnClick, which uses the source id to call either cancelAccount or back on
 * the proxy. The proxy is read at the time of the tap, so setting a new one needs no view update.
 * The MeetingInfoModel is only stored.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.generated.callback.OnClickListener;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.ui.usercenter.FgCancelAccount;

public class FragmentCancelAccountBindingImpl extends FragmentCancelAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen views have ids but no expressions, filling slots 3 to 17. For example, slot 15
        // (cancel_img) becomes cancelImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.risk_cons, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.risk, 5);
        sViewsWithIds.put(R.id.hint, 6);
        sViewsWithIds.put(R.id.start_cons, 7);
        sViewsWithIds.put(R.id.risk_one, 8);
        sViewsWithIds.put(R.id.risk_twe, 9);
        sViewsWithIds.put(R.id.risk_img, 10);
        sViewsWithIds.put(R.id.start_time_hour, 11);
        sViewsWithIds.put(R.id.start_week_time, 12);
        sViewsWithIds.put(R.id.logout_hint_img, 13);
        sViewsWithIds.put(R.id.cancelled_cons, 14);
        sViewsWithIds.put(R.id.cancel_img, 15);
        sViewsWithIds.put(R.id.cancelled, 16);
        sViewsWithIds.put(R.id.countdown, 17);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback60;

    /**
     * -1 marks everything dirty until invalidateAll replaces it with 0x4. Bit 0x1 is clickproxy
     * and 0x4 is a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentCancelAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: 0 is the root layout, 1 and 2 are the login and loginBack buttons, and 3
        // to 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentCancelAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical parameter order. For example, the first
        // argument is slot 15 and the last is slot 4 (toolbar).
        super(bindingComponent, root, 0
                , (ImageView) bindings[15]
                , (TextView) bindings[16]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (ImageView) bindings[13]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (Toolbar) bindings[4]
        );
        this.login.setTag(null);
        this.loginBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        mCallback60 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x4 bit attaches the listeners, so the constructor's call here is what
            // wires both buttons.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 routes to setClickproxy and 20 to setModels. Any other id returns false.
        if (6 == variableId) {
            setClickproxy((FgCancelAccount.Clickproxy) variable);
        } else if (20 == variableId) {
            setModels((MeetingInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickproxy(@Nullable FgCancelAccount.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings; the proxy takes effect at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setModels(@Nullable MeetingInfoModel Models) {
        this.mModels = Models;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field exists to report a change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FgCancelAccount.Clickproxy clickproxy = mClickproxy;

        // Only a full refresh attaches the listeners; flags of 0x1 alone change no view.
        if ((dirtyFlags & 0x4L) != 0) {

            this.login.setOnClickListener(mCallback59);
            this.loginBack.setOnClickListener(mCallback60);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy
        FgCancelAccount.Clickproxy clickproxy = mClickproxy;
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        FgCancelAccount.Clickproxy clickproxy1 = mClickproxy;


        // Source id 1 (login) calls cancelAccount and 2 (loginBack) calls back. Any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy1) != (null);
                // A tap before setClickproxy finds a null proxy and is ignored.
                if (clickproxyJavaLangObjectNull) {


                    // clickproxy.cancelAccount()
                    clickproxy1.cancelAccount();
                }
                break;
            }
            case 2: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                // Same null guard as case 1, so back is never called on a missing proxy.
                if (clickproxyJavaLangObjectNull) {


                    // clickproxy.back()
                    clickproxy.back();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickproxy
        flag 1 (0x2L): models
        flag 2 (0x4L): null
    flag mapping end*/
}
