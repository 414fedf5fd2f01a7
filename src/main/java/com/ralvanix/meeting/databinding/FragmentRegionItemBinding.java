/*
 * Holds the bindable RegionModel for one row of fragment_region_item. The concrete subclass
 * implements setModel and writes mModel, which getModel reads back. Every static inflate and bind
 * overload routes to ViewDataBinding with this layout's id, and the non-deprecated ones fill in
 * DataBindingUtil's default component.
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
import com.ralvanix.meeting.model.bean.login.RegionModel;

/**
 * Binding for one region row, R.layout.fragment_region_item: the region name and its dialling code.
 */
public abstract class FragmentRegionItemBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; the class exposes no view fields, so a row is driven only through
   * this model.
   */
  @Bindable
  protected RegionModel mModel;

  /**
   * Declares no views of its own; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentRegionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable RegionModel Model);

  @Nullable
  public RegionModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegionItemBinding>inflateInternal(inflater, R.layout.fragment_region_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is returned detached and takes no layout params from a
    // container.
    return ViewDataBinding.<FragmentRegionItemBinding>inflateInternal(inflater, R.layout.fragment_region_item, null, false, component);
  }

  /**
   * view must be the root of a fragment_region_item layout.
   */
  public static FragmentRegionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegionItemBinding)bind(component, view, R.layout.fragment_region_item);
  }
}
