/*
 * Declares typed access to the fragment_time_zone layout. It holds public fields for the list and
 * toolbar views, two bindable variables whose setters a concrete subclass supplies, and static
 * factories. The inflate overloads inflate the layout and return its binding, while the bind
 * overloads attach a binding to a view tree already inflated from that layout. Each overload
 * without a component argument delegates to its deprecated sibling with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.SelectTimeZoneAdapter;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

/**
 * Typed access to the fragment_time_zone layout: a toolbar and the list of time zones, whose
 * adapter is the adapter variable.
 */
public abstract class FragmentTimeZoneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stored by the subclass setter; getAdapter returns it as stored, and it stays null until a
   * setter runs.
   */
  @Bindable
  protected SelectTimeZoneAdapter mAdapter;

  @Bindable
  protected MeetingFgViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the two views become
   * the final public fields.
   */
  protected FragmentTimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable SelectTimeZoneAdapter Adapter);

  @Nullable
  public SelectTimeZoneAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable MeetingFgViewModel Vm);

  @Nullable
  public MeetingFgViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<FragmentTimeZoneBinding>inflateInternal(inflater, R.layout.fragment_time_zone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree gets no container layout parameters and is attached nowhere.
    return ViewDataBinding.<FragmentTimeZoneBinding>inflateInternal(inflater, R.layout.fragment_time_zone, null, false, component);
  }

  public static FragmentTimeZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by R.layout.fragment_time_zone, so view should be the root inflated from
    // that layout.
    return (FragmentTimeZoneBinding)bind(component, view, R.layout.fragment_time_zone);
  }
}
