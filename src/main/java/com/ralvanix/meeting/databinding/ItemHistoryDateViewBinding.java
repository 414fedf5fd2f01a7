/*
 * Declares typed access to the item_history_date_view layout, with one bindable MeetingInfoModel
 * variable and no view fields. A subclass implements setHistoryMeetingInfo, and the getter returns
 * the stored model. Static inflate overloads build the layout and its binding, and bind overloads
 * wrap a tree already inflated. The versions without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;

/**
 * Binding for a date header of the meeting history, R.layout.item_history_date_view.
 */
public abstract class ItemHistoryDateViewBinding extends ViewDataBinding {
  /**
   * Null until a setter stores a model; getHistoryMeetingInfo returns it unchanged.
   */
  @Bindable
  protected MeetingInfoModel mHistoryMeetingInfo;

  /**
   * No view is exposed as a field, so only the component, root and local field count are passed
   * up.
   */
  protected ItemHistoryDateViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store into mHistoryMeetingInfo for the getter to see the value.
   */
  public abstract void setHistoryMeetingInfo(@Nullable MeetingInfoModel HistoryMeetingInfo);

  @Nullable
  public MeetingInfoModel getHistoryMeetingInfo() {
    return mHistoryMeetingInfo;
  }

  @NonNull
  public static ItemHistoryDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, adding the tree to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemHistoryDateViewBinding>inflateInternal(inflater, R.layout.item_history_date_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root view where it is needed.
    return ViewDataBinding.<ItemHistoryDateViewBinding>inflateInternal(inflater, R.layout.item_history_date_view, null, false, component);
  }

  /**
   * view must be the root of a item_history_date_view layout.
   */
  public static ItemHistoryDateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryDateViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryDateViewBinding)bind(component, view, R.layout.item_history_date_view);
  }
}
