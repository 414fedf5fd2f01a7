/*
 * Concrete binding for the audience list layout. setAdapter and setClickProxy store their value,
 * set a dirty bit and call requestRebind. executeBindings then hands the adapter to the recycler
 * view and, on a full pass only, hooks up the title's click listener. A tap on the title comes
 * back through _internalCallbackOnClick, which reads the click proxy current at that moment and
 * calls swipeTop on it.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;

public class FragmentAudienceBindingImpl extends FragmentAudienceBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.cons_null, 4);
        // The refresh layout, the empty-state group and its image are found by id only and take
        // slots 3 to 5.
        sViewsWithIds.put(R.id.image_null, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public FragmentAudienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAudienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.ralvanix.meeting.widget.recycleview.SwipeRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate the container, list and title.
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Built before invalidateAll schedules the first pass, so executeBindings has a listener
        // to attach.
        mCallback63 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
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
        // Id 1 is the adapter and 5 the click proxy; any other id returns false.
        if (1 == variableId) {
            setAdapter((com.ralvanix.meeting.adapter.LiveHomeAdapter) variable);
        }
        else if (5 == variableId) {
            setClickProxy((com.ralvanix.meeting.ui.live.AudienceFg.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ralvanix.meeting.adapter.LiveHomeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.ralvanix.meeting.ui.live.AudienceFg.ClickProxy ClickProxy) {
        // Sets bit 0x2, though no binding tests it. The click handler reads mClickProxy when the
        // tap happens, so a new proxy takes effect without a pass.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
        com.ralvanix.meeting.adapter.LiveHomeAdapter adapter = mAdapter;
        com.ralvanix.meeting.ui.live.AudienceFg.ClickProxy clickProxy = mClickProxy;

        // Mask 0x5 means the adapter changed or a full pass was requested. Example: setAdapter
        // after the first pass leaves 0x1. Since 0x1 & 0x5 is nonzero, the adapter is set; since
        // 0x1 & 0x4 is zero, the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                this.recyclerView.setAdapter(adapter);
        }
        // The listener never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleTv.setOnClickListener(mCallback63);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralvanix.meeting.ui.live.AudienceFg.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // With no proxy set, the tap does nothing. sourceId is not checked because this binding
        // creates only one callback.
        if (clickProxyJavaLangObjectNull) {



            clickProxy.swipeTop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
