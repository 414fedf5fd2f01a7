/*
 * Declares the view references and the bindable history meeting model for the
 * fragment_meeting_history layout, and leaves setHistoryMeetingInfo to the concrete binding. Every
 * static inflate and bind overload ends in inflateInternal or the base bind with that layout id.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;

public abstract class FragmentMeetingHistoryBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkbox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cons;

  @NonNull
  public final android.widget.TextView duringTime;

  @NonNull
  public final android.widget.TextView hisMeetingName;

  @NonNull
  public final android.widget.ImageView more;

  @NonNull
  public final android.widget.TextView reJion;

  @Bindable
  protected com.ralvanix.meeting.model.bean.meet.MeetingInfoModel mHistoryMeetingInfo;

  /**
   * Stores the views the concrete binding unpacked from its bindings array; _localFieldCount is
   * the number of observation slots that binding needs.
   */
  protected FragmentMeetingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox checkbox,
      androidx.constraintlayout.widget.ConstraintLayout cons, android.widget.TextView duringTime,
      android.widget.TextView hisMeetingName, android.widget.ImageView more,
      android.widget.TextView reJion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.cons = cons;
    this.duringTime = duringTime;
    this.hisMeetingName = hisMeetingName;
    this.more = more;
    this.reJion = reJion;
  }

  /**
   * The concrete binding stores the model, flags it dirty and requests a rebind;
   * getHistoryMeetingInfo only returns the stored field.
   */
  public abstract void setHistoryMeetingInfo(
      @Nullable com.ralvanix.meeting.model.bean.meet.MeetingInfoModel HistoryMeetingInfo);

  @Nullable
  public com.ralvanix.meeting.model.bean.meet.MeetingInfoModel getHistoryMeetingInfo() {
    return mHistoryMeetingInfo;
  }

  @NonNull
  public static FragmentMeetingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentMeetingHistoryBinding>inflateInternal(inflater, R.layout.fragment_meeting_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view
    // itself.
    return androidx.databinding.ViewDataBinding.<FragmentMeetingHistoryBinding>inflateInternal(inflater, R.layout.fragment_meeting_history, null, false, component);
  }

  public static FragmentMeetingHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_meeting_history, casting the result of the base
    // bind to this type.
    return (FragmentMeetingHistoryBinding)bind(component, view, R.layout.fragment_meeting_history);
  }
}
