/*
 * Fills the other-user chat row from a MeetChatModel: the sender name, the message and the time,
 * and hides the time when the chat content says so. setModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. The views change later in executeBindings, which takes and
 * clears the flags under a lock and then reads the model once. Construction maps the layout's four
 * views and clears their tags, then invalidates everything, so the first pass runs even before any
 * model is set.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterMeetChatOtherBindingImpl extends AdapterMeetChatOtherBinding {

    /**
     * Both are null: the layout has no included layouts and no extra views looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterMeetChatOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots, which the constructor below reads as 0 the root ConstraintLayout, 1
        // time, 2 name and 3 the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterMeetChatOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, so onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them; 0x2 alone still passes the 0x3
                // mask in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, and it goes to setModel; any other id returns false,
        // which tells the caller the variable was not taken.
        if (19 == variableId) {
            setModel((com.ralvanix.meeting.model.bean.meet.MeetChatModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvanix.meeting.model.bean.meet.MeetChatModel Model) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 19 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(19);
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
            // Copying and zeroing the flags inside the lock means a setModel that arrives during
            // this pass sets a new bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMsgDataName = null;
        int modelMsgDataIsVisTimeViewGONEViewVISIBLE = 0;
        com.ralvanix.meeting.model.bean.meet.MeetChatModel model = mModel;
        java.lang.String modelMsgDataCurrentTime = null;
        boolean modelMsgDataIsVisTime = false;
        com.ralvanix.meeting.model.bean.meet.MeetChatModel.ChatContent modelMsgData = null;
        java.lang.String modelMsgDataMsg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or null msgData leaves all three strings null and isVisTime false,
                // so the row shows empty text and the time view becomes GONE.
                if (model != null) {
                    // read model.msgData
                    modelMsgData = model.getMsgData();
                }


                if (modelMsgData != null) {
                    // read model.msgData.currentTime
                    modelMsgDataCurrentTime = modelMsgData.getCurrentTime();
                    // read model.msgData.msg
                    modelMsgDataMsg = modelMsgData.getMsg();
                    // read model.msgData.name
                    modelMsgDataName = modelMsgData.getName();
                    // read model.msgData.isVisTime
                    modelMsgDataIsVisTime = modelMsgData.getIsVisTime();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelMsgDataIsVisTime) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.msgData.isVisTime ? View.VISIBLE : View.GONE
                modelMsgDataIsVisTimeViewGONEViewVISIBLE = ((modelMsgDataIsVisTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when bit 0x1 or 0x2 is set, and both cases write all four values, so a new model
        // refreshes every field at once.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMsgDataMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelMsgDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelMsgDataCurrentTime);
            // Example: isVisTime true gives View.VISIBLE; false gives View.GONE, which also
            // removes the time view's space from the ConstraintLayout.
            this.time.setVisibility(modelMsgDataIsVisTimeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.msgData.isVisTime ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.msgData.isVisTime ? View.VISIBLE : View.GONE
    flag mapping end*/
}
