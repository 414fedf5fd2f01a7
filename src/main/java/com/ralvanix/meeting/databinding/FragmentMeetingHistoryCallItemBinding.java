/*
 * Declares the views and the bindable CallInfoModel for the fragment_meeting_history_call_item
 * layout, with setCallInfoModel left to the concrete binding. Every static inflate and bind
 * overload goes to inflateInternal or the base bind with that layout id. The overloads without a
 * component use DataBindingUtil's default.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.meet.CallInfoModel;

public abstract class FragmentMeetingHistoryCallItemBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkbox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cons;

  @NonNull
  public final android.widget.TextView duringTime;

  @NonNull
  public final android.widget.TextView hisMeetingName;

  @Bindable
  protected CallInfoModel mCallInfoModel;

  /**
   * Keeps the four views handed up by the concrete binding, which passes 0 for _localFieldCount
   * because it observes nothing.
   */
  protected FragmentMeetingHistoryCallItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, ConstraintLayout cons,
      TextView duringTime, TextView hisMeetingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.cons = cons;
    this.duringTime = duringTime;
    this.hisMeetingName = hisMeetingName;
  }

  /**
   * The concrete binding stores the model, flags it dirty and schedules a rebind; getCallInfoModel
   * only returns the field.
   */
  public abstract void setCallInfoModel(@Nullable CallInfoModel CallInfoModel);

  @Nullable
  public CallInfoModel getCallInfoModel() {
    return mCallInfoModel;
  }

  @NonNull
  public static FragmentMeetingHistoryCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false, root only supplies layout params for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingHistoryCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingHistoryCallItemBinding>inflateInternal(inflater, R.layout.fragment_meeting_history_call_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingHistoryCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingHistoryCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentMeetingHistoryCallItemBinding>inflateInternal(inflater, R.layout.fragment_meeting_history_call_item, null, false, component);
  }

  public static FragmentMeetingHistoryCallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingHistoryCallItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (FragmentMeetingHistoryCallItemBinding)bind(component, view, R.layout.fragment_meeting_history_call_item);
  }
}
