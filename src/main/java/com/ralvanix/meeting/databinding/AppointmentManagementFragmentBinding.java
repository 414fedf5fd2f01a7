/*
 * Gives typed access to the views of the appointment_management_fragment layout: title bar,
 * meeting title and number, start and end times, password row with its copy and toggle controls,
 * and the waiting-room switch. It declares two bindable variables, a MeetingInfoModel and an
 * AppointmentManagementFragment.Clickproxy. Instances come from inflate or bind. The concrete
 * subclass implements setModels and setClickproxy and decides how each value reaches the views.
 * The constructor only stores the view references it is given, as final fields.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.ui.meet.AppointmentManagementFragment;

public abstract class AppointmentManagementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView Separate;

  @NonNull
  public final ImageView copyMeeting;

  @NonNull
  public final ImageView copyPassword;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ConstraintLayout detailsCons;

  /**
   * Typed as a plain View, so only the general View methods are available without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView endTimeHour;

  @NonNull
  public final ConstraintLayout frameLayout10;

  @NonNull
  public final TextView meetingNum;

  @NonNull
  public final TextView meetingTitle;

  @NonNull
  public final ConstraintLayout passwordCons;

  @NonNull
  public final ImageView passwordImg;

  @NonNull
  public final ConstraintLayout passwordToggle;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final TextView startTimeHour;

  @NonNull
  public final TextView startWeekTime;

  @NonNull
  public final TextView timeZone;

  @NonNull
  public final TitleBar titleBar;

  /**
   * These are the image and switch for the waiting room; the binding only exposes them and does
   * not react to changes on the switch itself.
   */
  @NonNull
  public final ImageView waitingImg;

  @NonNull
  public final SwitchCompat waitingRoomOpenSwitch;

  /**
   * The meeting info that getModels returns; it stays null until setModels stores a value, so
   * anything reading it must allow for null.
   */
  @Bindable
  protected MeetingInfoModel mModels;

  /**
   * The click proxy that getClickproxy returns; it is null until setClickproxy runs.
   */
  @Bindable
  protected AppointmentManagementFragment.Clickproxy mClickproxy;

  public MeetingInfoModel getModels() {
    return mModels;
  }

  public AppointmentManagementFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * Each view arrives already located and cast by the subclass and is kept in a final field, so
   * the references stay fixed for the life of the binding.
   */
  protected AppointmentManagementFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView Separate, ImageView copyMeeting, ImageView copyPassword,
      TextView dayTv, ConstraintLayout detailsCons, View divider1, View divider3,
      TextView endTimeHour, ConstraintLayout frameLayout10, TextView meetingNum,
      TextView meetingTitle, ConstraintLayout passwordCons, ImageView passwordImg,
      ConstraintLayout passwordToggle, TextView passwordTv, TextView startTimeHour,
      TextView startWeekTime, TextView timeZone, TitleBar titleBar, ImageView waitingImg,
      SwitchCompat waitingRoomOpenSwitch) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.Separate = Separate;
    this.copyMeeting = copyMeeting;
    this.copyPassword = copyPassword;
    this.dayTv = dayTv;
    this.detailsCons = detailsCons;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.endTimeHour = endTimeHour;
    this.frameLayout10 = frameLayout10;
    this.meetingNum = meetingNum;
    this.meetingTitle = meetingTitle;
    this.passwordCons = passwordCons;
    this.passwordImg = passwordImg;
    this.passwordToggle = passwordToggle;
    this.passwordTv = passwordTv;
    this.startTimeHour = startTimeHour;
    this.startWeekTime = startWeekTime;
    this.timeZone = timeZone;
    this.titleBar = titleBar;
    this.waitingImg = waitingImg;
    this.waitingRoomOpenSwitch = waitingRoomOpenSwitch;
  }

  /**
   * Declared abstract, so the subclass defines whether setting the model stores it, schedules a
   * rebind, or both.
   */
  public abstract void setModels(@Nullable MeetingInfoModel models);

  /**
   * Set this as well as setModels; the two variables are independent, and setting one does not
   * fill in the other.
   */
  public abstract void setClickproxy(@Nullable AppointmentManagementFragment.Clickproxy clickproxy);

  @NonNull
  public static AppointmentManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so the adapters installed there apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppointmentManagementFragmentBinding>inflateInternal(inflater, R.layout.appointment_management_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which leaves the caller to place the root
    // view.
    return ViewDataBinding.<AppointmentManagementFragmentBinding>inflateInternal(inflater, R.layout.appointment_management_fragment, null, false, component);
  }

  public static AppointmentManagementFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentManagementFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from appointment_management_fragment instead of
    // building new views.
    return (AppointmentManagementFragmentBinding)bind(component, view, R.layout.appointment_management_fragment);
  }
}
