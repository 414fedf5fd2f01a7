/*
 * Holds typed references to the views of the schedule_meeting_fragment layout and the six
 * variables that drive it: a click proxy, a meeting info model, a view model, and three Boolean
 * flags for password, waiting room and calendar. The static inflate and bind methods create
 * instances through ViewDataBinding, which supplies the concrete subclass for this layout. The
 * setters are abstract, so that subclass decides how each variable marks views for rebinding. The
 * getters here only return the stored fields.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.ui.meet.ScheduleMeetingFragment;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

public abstract class ScheduleMeetingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText acetPassword;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final ConstraintLayout calendarCons;

  @NonNull
  public final ImageView calendarImg;

  @NonNull
  public final SwitchCompat calendarSwitch;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider4;

  @NonNull
  public final ConstraintLayout endCons;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endTimeHour;

  @NonNull
  public final TextView endWeekTime;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final ImageView iconOrderTime;

  @NonNull
  public final TextView meetingTimeZone;

  @NonNull
  public final AppCompatEditText meetingTitle;

  @NonNull
  public final ConstraintLayout passwordCons;

  @NonNull
  public final ImageView passwordImg;

  @NonNull
  public final SwitchCompat passwordToggleOpenSwitch;

  @NonNull
  public final ConstraintLayout setTimeArea;

  @NonNull
  public final ConstraintLayout setTimezoneArea;

  @NonNull
  public final ConstraintLayout startCons;

  @NonNull
  public final TextView startTimeHour;

  @NonNull
  public final TextView startWeekTime;

  @NonNull
  public final TextView subBtn;

  @NonNull
  public final ImageView timeZoneImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView waitingImg;

  /**
   * Each variable is written only through its abstract setter, and the getter returns the last
   * value set, which is null until the first call.
   */
  @Bindable
  protected ScheduleMeetingFragment.Clickproxy mClickproxy;

  @Bindable
  protected MeetingInfoModel mModels;

  @Bindable
  protected MeetingFgViewModel mVm;

  /**
   * The three flags are boxed, so null is allowed; the subclass unboxes a null flag as false when
   * it updates the switches.
   */
  @Bindable
  protected Boolean mIspassword;

  @Bindable
  protected Boolean mIsWaitRoom;

  @Bindable
  protected Boolean mIsCalendar;

  /**
   * The subclass finds every view before this runs and passes them in. _localFieldCount sizes
   * ViewDataBinding's table of observed fields, and the subclass passes 1 for its single observed
   * field.
   */
  protected ScheduleMeetingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText acetPassword, TextView beginTime, ConstraintLayout calendarCons,
      ImageView calendarImg, SwitchCompat calendarSwitch, View divider, View divider4,
      ConstraintLayout endCons, TextView endDate, TextView endTimeHour, TextView endWeekTime,
      TextView finishTime, ImageView iconOrderTime, TextView meetingTimeZone,
      AppCompatEditText meetingTitle, ConstraintLayout passwordCons, ImageView passwordImg,
      SwitchCompat passwordToggleOpenSwitch, ConstraintLayout setTimeArea,
      ConstraintLayout setTimezoneArea, ConstraintLayout startCons, TextView startTimeHour,
      TextView startWeekTime, TextView subBtn, ImageView timeZoneImg, Toolbar toolbar,
      ImageView waitingImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acetPassword = acetPassword;
    this.beginTime = beginTime;
    this.calendarCons = calendarCons;
    this.calendarImg = calendarImg;
    this.calendarSwitch = calendarSwitch;
    this.divider = divider;
    this.divider4 = divider4;
    this.endCons = endCons;
    this.endDate = endDate;
    this.endTimeHour = endTimeHour;
    this.endWeekTime = endWeekTime;
    this.finishTime = finishTime;
    this.iconOrderTime = iconOrderTime;
    this.meetingTimeZone = meetingTimeZone;
    this.meetingTitle = meetingTitle;
    this.passwordCons = passwordCons;
    this.passwordImg = passwordImg;
    this.passwordToggleOpenSwitch = passwordToggleOpenSwitch;
    this.setTimeArea = setTimeArea;
    this.setTimezoneArea = setTimezoneArea;
    this.startCons = startCons;
    this.startTimeHour = startTimeHour;
    this.startWeekTime = startWeekTime;
    this.subBtn = subBtn;
    this.timeZoneImg = timeZoneImg;
    this.toolbar = toolbar;
    this.waitingImg = waitingImg;
  }

  public abstract void setClickproxy(@Nullable ScheduleMeetingFragment.Clickproxy clickproxy);

  @Nullable
  public ScheduleMeetingFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  public abstract void setModels(@Nullable MeetingInfoModel models);

  @Nullable
  public MeetingInfoModel getModels() {
    return mModels;
  }

  public abstract void setVm(@Nullable MeetingFgViewModel vm);

  @Nullable
  public MeetingFgViewModel getVm() {
    return mVm;
  }

  public abstract void setIspassword(@Nullable Boolean ispassword);

  @Nullable
  public Boolean getIspassword() {
    return mIspassword;
  }

  public abstract void setIsWaitRoom(@Nullable Boolean isWaitRoom);

  @Nullable
  public Boolean getIsWaitRoom() {
    return mIsWaitRoom;
  }

  public abstract void setIsCalendar(@Nullable Boolean isCalendar);

  @Nullable
  public Boolean getIsCalendar() {
    return mIsCalendar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view, following
   * the LayoutInflater rule.
   */
  @NonNull
  public static ScheduleMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates schedule_meeting_fragment and returns the binding instance for that
    // layout, created with the given component.
    return ViewDataBinding.<ScheduleMeetingFragmentBinding>inflateInternal(inflater, R.layout.schedule_meeting_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ScheduleMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleMeetingFragmentBinding>inflateInternal(inflater, R.layout.schedule_meeting_fragment, null, false, component);
  }

  /**
   * For a view already inflated from schedule_meeting_fragment; the cast below holds only when the
   * view is that layout's root.
   */
  public static ScheduleMeetingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleMeetingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleMeetingFragmentBinding)bind(component, view, R.layout.schedule_meeting_fragment);
  }
}
