/*
 * Base binding for the meeting details dialog: it exposes nine views from
 * R.layout.dialog_meeting_details and three bindable values, a click proxy, a MeetingInfoModel and
 * a meeting-name string. The getters return the stored fields, while the setters are abstract so a
 * subclass decides which views to refresh and when. The static inflate and bind overloads create
 * the binding, and the shorter ones pass the default binding component.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.ui.dialog.MeetDetailsDialog;

public abstract class DialogMeetingDetailsBinding extends ViewDataBinding {

    @Bindable
    protected MeetDetailsDialog.Clickproxy mClickproxy;
    @Bindable
    protected MeetingInfoModel mModel;
    @Bindable
    protected String mMeetingName;
    public final ConstraintLayout bgCons;
    public final ImageView copyNumber;
    public final ImageView copyPassword;
    public final TextView meetingName;
    public final TextView meetingNum;
    public final TextView numberId;
    public final TextView password;
    public final TextView roomName;
    public final TextView sponsor;

    /**
     * Each view reference is final and set once here, from the slots the subclass picks out of its
     * bindings array.
     */
    protected DialogMeetingDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout bgCons, ImageView copyNumber, ImageView copyPassword, TextView meetingName,
            TextView meetingNum, TextView numberId, TextView password, TextView roomName, TextView sponsor) {
        super(bindingComponent, root, localFieldCount);
        this.bgCons = bgCons;
        this.copyNumber = copyNumber;
        this.copyPassword = copyPassword;
        this.meetingName = meetingName;
        this.meetingNum = meetingNum;
        this.numberId = numberId;
        this.password = password;
        this.roomName = roomName;
        this.sponsor = sponsor;
    }

    public abstract void setClickproxy(MeetDetailsDialog.Clickproxy Clickproxy);

    /**
     * Returns whatever was last stored, which may be null.
     */
    public MeetDetailsDialog.Clickproxy getClickproxy() {
        return mClickproxy;
    }

    public abstract void setModel(MeetingInfoModel Model);

    public MeetingInfoModel getModel() {
        return mModel;
    }

    public abstract void setMeetingName(String MeetingName);

    public String getMeetingName() {
        return mMeetingName;
    }

    @NonNull
    public static DialogMeetingDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMeetingDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<DialogMeetingDetailsBinding>inflateInternal(inflater, R.layout.dialog_meeting_details, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMeetingDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMeetingDetailsBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root view takes no layout parameters from a container.
        return ViewDataBinding.<DialogMeetingDetailsBinding>inflateInternal(inflater, R.layout.dialog_meeting_details, null, false, component);
    }
    public static DialogMeetingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMeetingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_meeting_details.
        return (DialogMeetingDetailsBinding)bind(component, view, R.layout.dialog_meeting_details);
    }
}
