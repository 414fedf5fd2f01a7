/*
 * Fills the meeting details dialog from a MeetingInfoModel and routes its two copy icons to a
 * click proxy. setModel marks bit 0x1, and executeBindings then writes the meeting name, room id,
 * user name and room password into their text views, showing or hiding the password views as a
 * group. The copy icons get listeners only on the full-refresh pass, and each click looks up the
 * current proxy. setMeetingName only stores its value.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;

public class DialogMeetingDetailsBindingImpl extends DialogMeetingDetailsBinding implements com.ralvanix.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bg_cons, sponsor and number_id are found by id into slots 8, 9 and 10; slots 0 to 7 hold
        // the root and the other views.
        sViewsWithIds.put(R.id.bg_cons, 8);
        sViewsWithIds.put(R.id.sponsor, 9);
        sViewsWithIds.put(R.id.number_id, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // shows the room password
    @NonNull
    private final android.widget.TextView roomPasswordText;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public DialogMeetingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogMeetingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: model values are read once per pass, so later changes inside the
        // model appear only after setModel or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.copyNumber.setTag(null);
        this.copyPassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 6 is kept only in this class, to receive the room password text.
        this.roomPasswordText = (android.widget.TextView) bindings[6];
        this.roomPasswordText.setTag(null);
        this.meetingName.setTag(null);
        this.meetingNum.setTag(null);
        this.password.setTag(null);
        this.roomName.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select copyId and copyPassword in _internalCallbackOnClick.
        mCallback4 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.ralvanix.meeting.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is full refresh and is included in both masks of executeBindings.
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

    /**
     * Ids 19 set the model, 18 the meeting name and 6 the click proxy; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setModel((com.ralvanix.meeting.model.bean.meet.MeetingInfoModel) variable);
        }
        else if (18 == variableId) {
            setMeetingName((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setClickproxy((com.ralvanix.meeting.ui.dialog.MeetDetailsDialog.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvanix.meeting.model.bean.meet.MeetingInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setMeetingName(@Nullable java.lang.String MeetingName) {
        this.mMeetingName = MeetingName;
    }
    /**
     * No mask tests bit 0x4, since clicks read mClickproxy directly.
     */
    @Override
    public void setClickproxy(@Nullable com.ralvanix.meeting.ui.dialog.MeetDetailsDialog.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        java.lang.String modelRoomPassword = null;
        java.lang.String modelRoomId = null;
        java.lang.String modelUserName = null;
        java.lang.String modelMeetingName = null;
        com.ralvanix.meeting.model.bean.meet.MeetingInfoModel model = mModel;
        com.ralvanix.meeting.ui.dialog.MeetDetailsDialog.Clickproxy clickproxy = mClickproxy;
        int roomPasswordVisibility = 0;
        boolean roomPasswordNotEmpty = false;

        // 0x9 is model bit 0x1 plus full refresh 0x8; with a null model all four strings stay
        // null, so the texts are cleared and the password views hidden.
        if ((dirtyFlags & 0x9L) != 0) {

            if (model != null) {
                // read model.userName
                modelUserName = model.getUserName();
                // read model.roomPassword
                modelRoomPassword = model.getRoomPassword();
                // read model.meetingName
                modelMeetingName = model.getMeetingName();
                // read model.roomId
                modelRoomId = model.getRoomId();
            }

            // For example, a room password of "" or null gives false and then GONE, while "abc"
            // gives true and VISIBLE.
            roomPasswordNotEmpty = !android.text.TextUtils.isEmpty(modelRoomPassword);
            dirtyFlags |= roomPasswordNotEmpty ? 0x20L : 0x10L;

            // the password row is only shown when the meeting has a password
            roomPasswordVisibility = roomPasswordNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are set only on a full refresh; they need not change with the proxy.
        if ((dirtyFlags & 0x8L) != 0) {
            this.copyNumber.setOnClickListener(mCallback4);
            this.copyPassword.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The copy icon, the password text and the password label share one visibility value,
            // so they appear and disappear together.
            this.copyPassword.setVisibility(roomPasswordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomPasswordText, modelRoomPassword);
            this.roomPasswordText.setVisibility(roomPasswordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingName, modelMeetingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingNum, modelRoomId);
            this.password.setVisibility(roomPasswordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomName, modelUserName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read per click; a null proxy makes both icons do nothing.
        com.ralvanix.meeting.ui.dialog.MeetDetailsDialog.Clickproxy clickproxy = mClickproxy;
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.copyId();
                }
                break;
            }
            case 2: {
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.copyPassword();
                }
                break;
            }
        }
    }

    /**
     * Holds -1 until invalidateAll sets 0x8; bits are 0x1 model, 0x4 proxy and 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

}
