/*
 * Abstract binding for the meeting_item_date_view layout that holds one MeetingInfoModel variable,
 * which subclasses store through setMeetingInfo. The static inflate overloads build the view tree
 * from the layout resource through ViewDataBinding.inflateInternal, while bind wraps a view tree
 * that already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for a date header of the meeting list, R.layout.meeting_item_date_view.
 */
public abstract class MeetingItemDateViewBinding extends ViewDataBinding {
  /**
   * Bindable variable that the concrete subclass reads in executeBindings; setMeetingInfo writes
   * it and marks it dirty in the same call.
   */
  @Bindable
  protected MeetingInfoModel mMeetingInfo;

  protected MeetingItemDateViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind; null is allowed and
   * leads to null text in the item.
   */
  public abstract void setMeetingInfo(@Nullable MeetingInfoModel MeetingInfo);

  @Nullable
  public MeetingInfoModel getMeetingInfo() {
    return mMeetingInfo;
  }

  @NonNull
  public static MeetingItemDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingItemDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<MeetingItemDateViewBinding>inflateInternal(inflater, R.layout.meeting_item_date_view, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingItemDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingItemDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<MeetingItemDateViewBinding>inflateInternal(inflater, R.layout.meeting_item_date_view, null, false, component);
  }

  /**
   * view must be the root of a meeting_item_date_view layout.
   */
  public static MeetingItemDateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingItemDateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from meeting_item_date_view, because bind looks
    // up the binding by that layout id.
    return (MeetingItemDateViewBinding)bind(component, view, R.layout.meeting_item_date_view);
  }
}
