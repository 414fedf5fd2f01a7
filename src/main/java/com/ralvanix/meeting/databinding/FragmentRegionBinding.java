/*
 * Abstract binding for the fragment_region layout. It holds two RecyclerViews, list and
 * listLetter, and a Toolbar as final fields, plus two bindable adapter variables: a
 * SelectRegionAdapter and a SelectletterAdapter. The subclass implements the setters, and the
 * getters return the stored fields. Every inflate and bind overload ends in inflateInternal or
 * bind with R.layout.fragment_region, and the overloads without a component use DataBindingUtil's
 * default component.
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
import com.ralvanix.meeting.adapter.SelectRegionAdapter;
import com.ralvanix.meeting.adapter.SelectletterAdapter;

public abstract class FragmentRegionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listLetter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setAdapter and returned by getAdapter.
   */
  @Bindable
  protected SelectRegionAdapter mAdapter;

  /**
   * Written by setLeeterAdapter and returned by getLeeterAdapter.
   */
  @Bindable
  protected SelectletterAdapter mLeeterAdapter;

  /**
   * The subclass passes in the views found in the inflated tree and the number of local fields it
   * registers.
   */
  protected FragmentRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, RecyclerView listLetter, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.listLetter = listLetter;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides how the adapter reaches the list view.
   */
  public abstract void setAdapter(@Nullable SelectRegionAdapter Adapter);

  @Nullable
  public SelectRegionAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLeeterAdapter(@Nullable SelectletterAdapter LeeterAdapter);

  @Nullable
  public SelectletterAdapter getLeeterAdapter() {
    return mLeeterAdapter;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegionBinding>inflateInternal(inflater, R.layout.fragment_region, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegionBinding>inflateInternal(inflater, R.layout.fragment_region, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_region instead of inflating a new one.
   */
  public static FragmentRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegionBinding)bind(component, view, R.layout.fragment_region);
  }
}
