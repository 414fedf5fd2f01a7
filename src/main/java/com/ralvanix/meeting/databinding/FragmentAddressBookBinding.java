/*
 * Declares the contacts tab binding's typed handles, consNull and recyclerView, and three slots:
 * the AddressBookAdapter, the fragment's Clickproxy and the AddressBookViewModel. The inflate()
 * overloads go through ViewDataBinding.inflateInternal with R.layout.fragment_address_book; the
 * ones without a component use DataBindingUtil's default, and bind() wraps an already inflated
 * view. The setters are abstract: in the concrete subclass the adapter and Clickproxy setters
 * request a rebind, while setVm only stores.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.AddressBookAdapter;
import com.ralvanix.meeting.ui.record.AddressBookFragment;
import com.ralvanix.meeting.viewmodel.record.AddressBookViewModel;
import com.ralvanix.meeting.widget.recycleview.SwipeRecyclerView;

/**
 * Binding for the contacts tab, R.layout.fragment_address_book: the contact list, the empty-state
 * view and the search and call entries.
 */
public abstract class FragmentAddressBookBinding extends ViewDataBinding {
  /**
   * No expression touches it, so any change to it has to be made through this handle.
   */
  @NonNull
  public final ConstraintLayout consNull;

  /**
   * Gets its adapter from the adapter slot on each pass that sees the adapter bit or the full-pass
   * bit.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Null until setAdapter is called; a pass that runs while it is null sets a null adapter on the
   * list.
   */
  @Bindable
  protected AddressBookAdapter mAdapter;

  @Bindable
  protected AddressBookFragment.Clickproxy mClickproxy;

  /**
   * Stored only; no expression in the subclass reads it.
   */
  @Bindable
  protected AddressBookViewModel mVm;

  protected FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consNull,
      SwipeRecyclerView recyclerView) {
    // _localFieldCount goes to ViewDataBinding; both views are then fixed in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.consNull = consNull;
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable AddressBookAdapter Adapter);

  @Nullable
  public AddressBookAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickproxy(@Nullable AddressBookFragment.Clickproxy Clickproxy);

  @Nullable
  public AddressBookFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  public abstract void setVm(@Nullable AddressBookViewModel Vm);

  @Nullable
  public AddressBookViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view joins root; a non-null root also lends layout params.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent layout params.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, null, false, component);
  }

  /**
   * view must be the root of a fragment_address_book layout.
   */
  public static FragmentAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is fragment_address_book.
    return (FragmentAddressBookBinding)bind(component, view, R.layout.fragment_address_book);
  }
}
