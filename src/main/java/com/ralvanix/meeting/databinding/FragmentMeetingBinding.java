/*
 * Declares the typed binding for the fragment_meeting layout: nine views, including a
 * SwipeRecyclerView, plus three bindable variables holding a MeetingInfoQuickAdapter, a
 * MeetingFgViewModel and a MeetingFragment click proxy. Each variable has a getter here and an
 * abstract setter that the implementation fills in. The static inflate and bind overloads resolve
 * to fragment_meeting through ViewDataBinding and fall back to DataBindingUtil's default
 * component.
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
import com.ralvanix.meeting.adapter.MeetingInfoQuickAdapter;
import com.ralvanix.meeting.ui.meet.MeetingFragment;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.recycleview.SwipeRecyclerView;

public abstract class FragmentMeetingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout consNull;
    @NonNull
    public final ImageView imageNull;
    @NonNull
    public final ImageView initiateMeeting;
    @NonNull
    public final ImageView joinMeeting;
    @NonNull
    public final ImageView record;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final ImageView scheduleMeeting;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tx;
    @Bindable
    protected MeetingInfoQuickAdapter mAdapter;
    @Bindable
    protected MeetingFgViewModel mVm;
    @Bindable
    protected MeetingFragment.Clickproxy mClickproxy;

    /**
     * Receives the views in a fixed order that the implementation must match against its bindings
     * array.
     */
    protected FragmentMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout consNull, ImageView imageNull, ImageView initiateMeeting,
        ImageView joinMeeting, ImageView record, SwipeRecyclerView recyclerView,
        ImageView scheduleMeeting, TextView title, TextView tx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consNull = consNull;
        this.imageNull = imageNull;
        this.initiateMeeting = initiateMeeting;
        this.joinMeeting = joinMeeting;
        this.record = record;
        this.recyclerView = recyclerView;
        this.scheduleMeeting = scheduleMeeting;
        this.title = title;
        this.tx = tx;
    }
    /**
     * The setters are abstract because pushing a new value to the views needs the implementation's
     * dirty-flag and rebind logic.
     */
    public abstract void setAdapter(@Nullable MeetingInfoQuickAdapter Adapter);
    @Nullable
    public MeetingInfoQuickAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setVm(@Nullable MeetingFgViewModel Vm);
    @Nullable
    public MeetingFgViewModel getVm() {
        return mVm;
    }
    public abstract void setClickproxy(@Nullable MeetingFragment.Clickproxy Clickproxy);
    @Nullable
    public MeetingFragment.Clickproxy getClickproxy() {
        return mClickproxy;
    }
    @NonNull
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned root view is
        // not added to it.
        return ViewDataBinding.<FragmentMeetingBinding>inflateInternal(inflater, R.layout.fragment_meeting, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<FragmentMeetingBinding>inflateInternal(inflater, R.layout.fragment_meeting, null, false, component);
    }
    public static FragmentMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_meeting.
        return (FragmentMeetingBinding)bind(component, view, R.layout.fragment_meeting);
    }
}
