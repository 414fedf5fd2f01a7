/*
 * Declares the meeting-details text binding, with one TextView for the meeting name and two
 * bindable variables: the meeting model and a click proxy. The static inflate and bind factories
 * all route into ViewDataBinding with the fg_details_text layout. Overloads without a component
 * use DataBindingUtil's default component. FgDetailsTextBindingImpl implements the setters so that
 * a new meeting refreshes the name and clicks reach the proxy.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.ui.meet.MeetTextFg;

public abstract class FgDetailsTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView meetingName;

  /**
   * Supplies the meeting name. Set it through setMeeting so that a rebind follows.
   */
  @Bindable
  protected MeetingInfoModel mMeeting;

  /**
   * Receives clicks on the layout's root. It is read at click time, so it may stay null until set.
   */
  @Bindable
  protected MeetTextFg.ClickProXy mClickproxy;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and the Impl passes 0.
   */
  protected FgDetailsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView meetingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingName = meetingName;
  }

  @Nullable
  public MeetingInfoModel getMeeting() {
    return mMeeting;
  }

  public abstract void setMeeting(@Nullable MeetingInfoModel Meeting);

  @Nullable
  public MeetTextFg.ClickProXy getClickproxy() {
    return mClickproxy;
  }

  public abstract void setClickproxy(@Nullable MeetTextFg.ClickProXy Clickproxy);

  @NonNull
  public static FgDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view comes back unattached and root only provides layout
    // params.
    return ViewDataBinding.<FgDetailsTextBinding>inflateInternal(inflater, R.layout.fg_details_text, root, attachToRoot, component);
  }

  @NonNull
  public static FgDetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated standalone without parent layout params.
    return ViewDataBinding.<FgDetailsTextBinding>inflateInternal(inflater, R.layout.fg_details_text, null, false, component);
  }

  @NonNull
  public static FgDetailsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgDetailsTextBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an fg_details_text inflation for this cast to hold.
    return (FgDetailsTextBinding)bind(component, view, R.layout.fg_details_text);
  }
}
