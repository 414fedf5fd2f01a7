/*
 * Binds the audience finish screen to a LiveFinishInfoModel and a FinishLiveFrag.ClickProxy. The
 * constructor first maps the views out of the inflated root and caches one click callback. It then
 * calls invalidateAll, so the first pass fills every view. Each setter stores its value, sets a
 * bit in mDirtyFlags under the lock and asks for a rebind. executeBindings then takes the bits,
 * clears them, and updates only the views those bits cover. A model change refreshes the avatar
 * and three texts. A click on mboundView5 goes through _internalCallbackOnClick to the proxy's
 * back().
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.AddressBookAdapter;
import com.ralvanix.meeting.generated.callback.OnClickListener;
import com.ralvanix.meeting.model.bean.live.LiveFinishInfoModel;
import com.ralvanix.meeting.ui.live.FinishLiveFrag;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentAudienceFinishBindingImpl extends FragmentAudienceFinishBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expression. The numbers are their slots in the
        // bindings array: 6 becomes tvTips and 7 becomes tvViewCountTitle in the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTips, 6);
        sViewsWithIds.put(R.id.tvViewCountTitle, 7);
    }

    private final TextView mboundView4;
    private final TextView mboundView5;
    private final View.OnClickListener mCallback4;

    /**
     * Starts at -1 so every bit is set before the constructor's invalidateAll narrows it. Bit 0x1
     * is model, 0x2 is clickProxy and 0x4 is a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentAudienceFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots. Slots 6 and 7 come from sViewsWithIds and the
        // rest come from the layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentAudienceFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        this.tvViewCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced by 0x4. This
            // loses nothing, because 0x4 passes both the model mask 0x5 and the listener mask 0x4
            // in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 and 5 are the ids that route to setModel and setClickProxy. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (19 == variableId) {
            setModel((LiveFinishInfoModel) variable);
        } else if (5 == variableId) {
            setClickProxy((FinishLiveFrag.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable LiveFinishInfoModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings refresh the model views. A null model is
            // accepted and ends up as null text and image values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable FinishLiveFrag.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // Bit 0x2 is never tested in executeBindings. Clicks read mClickProxy at the moment
            // they happen, so a new proxy is used even before the rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is built with a local field count of 0, so no observed field can report a
        // change here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and zeroed under the lock. A setter that runs during this pass
            // therefore sets fresh bits for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelLiveName = null;
        String modelLiveHead = null;
        LiveFinishInfoModel model = mModel;
        String modelLiveSum = null;
        String modelLiveTime = null;
        FinishLiveFrag.ClickProxy clickProxy = mClickProxy;

        // Mask 0x5 means model or full refresh. For example, flags 0x2 (only clickProxy set) skip
        // the model reads, while 0x4 from invalidateAll performs them.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null model all four strings stay null, so the views are cleared rather than
            // keeping the previous live's values.
            if (model != null) {
                // read model.liveName
                modelLiveName = model.getLiveName();
                // read model.liveHead
                modelLiveHead = model.getLiveHead();
                // read model.liveSum
                modelLiveSum = model.getLiveSum();
                // read model.liveTime
                modelLiveTime = model.getLiveTime();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            AddressBookAdapter.setImg(this.avatar, modelLiveHead);
            TextViewBindingAdapter.setText(this.mboundView4, modelLiveTime);
            TextViewBindingAdapter.setText(this.tvName, modelLiveName);
            TextViewBindingAdapter.setText(this.tvViewCount, modelLiveSum);
        }
        // The listener is attached only on a full refresh; setClickProxy alone does not reattach
        // it, and it does not need to.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback4);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        FinishLiveFrag.ClickProxy clickProxy = mClickProxy;


        // The proxy is read once into a local before the check, so a click that arrives before
        // setClickProxy does nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.back();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
