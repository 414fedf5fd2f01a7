/*
 * Declares the typed binding for the fragment_meet_item layout, exposing its eight views and the
 * bound MeetingInfoModel. The static inflate and bind overloads all resolve to fragment_meet_item
 * through ViewDataBinding, and fall back to DataBindingUtil's default component when none is
 * passed.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;

public abstract class FragmentMeetItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView endTx;
    @NonNull
    public final CardView itemCons;
    @NonNull
    public final TextView meetingId;
    @NonNull
    public final TextView meetingName;
    @NonNull
    public final TextView reJion;
    @NonNull
    public final TextView startTx;
    @NonNull
    public final TextView stateTv;
    @NonNull
    public final ConstraintLayout timeArea;
    @Bindable
    protected MeetingInfoModel mMeeting;

    /**
     * Takes each view already located by the subclass, in a fixed order; that order must match the
     * bindings indices the subclass passes.
     */
    protected FragmentMeetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView endTx, CardView itemCons, TextView meetingId, TextView meetingName,
        TextView reJion, TextView startTx, TextView stateTv, ConstraintLayout timeArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTx = endTx;
        this.itemCons = itemCons;
        this.meetingId = meetingId;
        this.meetingName = meetingName;
        this.reJion = reJion;
        this.startTx = startTx;
        this.stateTv = stateTv;
        this.timeArea = timeArea;
    }
    /**
     * Implemented by the subclass, which stores the meeting, marks it dirty and requests a rebind
     * so the item's views follow the new value.
     */
    public abstract void setMeeting(@Nullable MeetingInfoModel Meeting);
    @Nullable
    public MeetingInfoModel getMeeting() {
        return mMeeting;
    }
    @NonNull
    public static FragmentMeetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned root view is
        // not added to it.
        return ViewDataBinding.<FragmentMeetItemBinding>inflateInternal(inflater, R.layout.fragment_meet_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMeetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<FragmentMeetItemBinding>inflateInternal(inflater, R.layout.fragment_meet_item, null, false, component);
    }
    public static FragmentMeetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeetItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_meet_item.
        return (FragmentMeetItemBinding)bind(component, view, R.layout.fragment_meet_item);
    }
}
