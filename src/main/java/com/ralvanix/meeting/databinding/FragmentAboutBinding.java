/*
 * Declares the About page binding's typed handles, the toolbar and versionTxt, and two slots: an
 * AboutFragment.Clickproxy and a UserCenterViewModel. The inflate() overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_about; the ones without a component use
 * DataBindingUtil's default, and bind() wraps an already inflated view. Both setters are abstract,
 * so the concrete subclass decides what a new value triggers; the getters only return the last
 * value set.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.usercenter.AboutFragment;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;

/**
 * Binding for the About page, R.layout.fragment_about: the toolbar, the version text that starts an
 * update, and the two agreement links.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionTxt;

  /**
   * Null until setClickproxy is called; the subclass drops a tap made while it is null.
   */
  @Bindable
  protected AboutFragment.Clickproxy mClickproxy;

  /**
   * Held for the fragment; the subclass reads nothing from it.
   */
  @Bindable
  protected UserCenterViewModel mVm;

  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView versionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are fixed here for the binding's life; only the two variables change afterwards.
    this.toolbar = toolbar;
    this.versionTxt = versionTxt;
  }

  public abstract void setClickproxy(@Nullable AboutFragment.Clickproxy Clickproxy);

  @Nullable
  public AboutFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  public abstract void setVm(@Nullable UserCenterViewModel Vm);

  @Nullable
  public UserCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view joins root; a non-null root also lends layout params.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent layout params.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  /**
   * view must be the root of a fragment_about layout.
   */
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is fragment_about.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
