/*
 * Binds the live-anchor screen's layout and shows a single value from it: the user name of the
 * bound LinkModel, written into one TextView. Views are located once through the id table and a
 * tagged-child array when the binding is built. setLinkModel stores the model, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the bits under the
 * object's lock, and updates the text only when the LinkModel bit (0x4) or the full-refresh bit
 * (0x8) is set. The view model and click proxy are only stored.
 */
package com.ralvanix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.live.LinkModel;
import com.ralvanix.meeting.ui.live.LiveAnchorActivity;
import com.ralvanix.meeting.viewmodel.live.LiveViewModel;

public class AcLiveanchorBindingImpl extends AcLiveanchorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids fill slots 2 to 6 of the bindings array; slot 0 is the root and slot 1 is the
        // name TextView, found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_video, 2);
        sViewsWithIds.put(R.id.fl_container, 3);
        sViewsWithIds.put(R.id.fl_video, 4);
        sViewsWithIds.put(R.id.cons_userinfo, 5);
        sViewsWithIds.put(R.id.vp_interactive, 6);
    }
    @NonNull
    private final TextView mboundView1;

    public AcLiveanchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcLiveanchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (ViewPager) bindings[6]
            );
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit rather than OR-ing it in, which
                // also overwrites the all-ones starting value of mDirtyFlags.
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
        if (22 == variableId) {
            setVm((LiveViewModel) variable);
        }
        else if (5 == variableId) {
            setClickProxy((LiveAnchorActivity.ClickProxy) variable);
        }
        else if (15 == variableId) {
            setLinkModel((LinkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so a new view model
     * does not by itself refresh any view.
     */
    public void setVm(@Nullable LiveViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClickProxy(@Nullable LiveAnchorActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
    }
    public void setLinkModel(@Nullable LinkModel LinkModel) {
        this.mLinkModel = LinkModel;
        synchronized(this) {
            // Bit 0x4 marks the link model as changed; executeBindings tests it through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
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
        LinkModel linkModel = mLinkModel;
        String linkModelUserName = null;

        // 0xc is 0x4 | 0x8, so either a new LinkModel or invalidateAll rereads the name; with a
        // null LinkModel the name stays null and the text view is set to null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (linkModel != null) {
                    // read linkModel.userName
                    linkModelUserName = linkModel.userName;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, linkModelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
