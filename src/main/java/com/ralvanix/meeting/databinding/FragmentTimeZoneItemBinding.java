/*
 * Declares typed access to the fragment_time_zone_item row, exposing its text view as a final
 * field. Factories either inflate the row layout or bind to a row already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated siblings,
 * which do the work through ViewDataBinding.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;

/**
 * Typed access to the fragment_time_zone_item layout: one row of the time-zone list. The adapter
 * writes the label into timeTv itself; the layout has no variables.
 */
public abstract class FragmentTimeZoneItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeTv;

  /**
   * The text view comes from the subclass, which takes it from the slots mapped out of the
   * inflated tree.
   */
  protected FragmentTimeZoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeTv = timeTv;
  }

  @NonNull
  public static FragmentTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a RecyclerView row, pass the list as root with attachToRoot false, so the row takes the
    // list's layout parameters without being added to it.
    return ViewDataBinding.<FragmentTimeZoneItemBinding>inflateInternal(inflater, R.layout.fragment_time_zone_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<FragmentTimeZoneItemBinding>inflateInternal(inflater, R.layout.fragment_time_zone_item, null, false, component);
  }

  public static FragmentTimeZoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeZoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a fragment_time_zone_item layout, since the lookup
    // goes by that layout id.
    return (FragmentTimeZoneItemBinding)bind(component, view, R.layout.fragment_time_zone_item);
  }
}
