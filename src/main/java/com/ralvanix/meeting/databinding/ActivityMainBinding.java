/*
 * Declares the typed handles the main page binding exposes, llFrameLayout and navView, plus a vm
 * slot for a UserCenterViewModel. Every inflate() and bind() overload ends in ViewDataBinding with
 * R.layout.activity_main, and the overloads without a component pass DataBindingUtil's default
 * one. The concrete subclass supplies setVm; getVm returns whatever was last set.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for the main page, R.layout.activity_main: the fragment container and the bottom
 * navigation of the four tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llFrameLayout;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Null until setVm is called.
   */
  @Bindable
  protected UserCenterViewModel mVm;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llFrameLayout,
      BottomNavigationView navView) {
    // _localFieldCount is the number of observables the subclass can watch; the two views are then
    // held in final fields for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.llFrameLayout = llFrameLayout;
    this.navView = navView;
  }

  public abstract void setVm(@Nullable UserCenterViewModel Vm);

  @Nullable
  public UserCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; a non-null root also lends its
    // layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that no parent's layout params have sized.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view must be the root of a activity_main layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
