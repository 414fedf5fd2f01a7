/*
 * Abstract binding for the fragment_protocol layout. It holds the root ConstraintLayout, title
 * TextView, Toolbar and WebView as final fields, plus a bindable LoginViewModel. Every inflate and
 * bind overload ends in inflateInternal or bind with R.layout.fragment_protocol, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.viewmodel.login.LoginViewModel;

public abstract class FragmentProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout6;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Set only through the abstract setVm and read through getVm.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * The subclass supplies the views already located in the inflated tree, and the local field
   * count it will register.
   */
  protected FragmentProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameLayout6, TextView titleTv, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout6 = frameLayout6;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * The subclass decides whether setting the view model rewrites any view.
   */
  public abstract void setVm(
      @Nullable com.ralvanix.meeting.viewmodel.login.LoginViewModel Vm);

  @Nullable
  public com.ralvanix.meeting.viewmodel.login.LoginViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProtocolBinding>inflateInternal(inflater, R.layout.fragment_protocol, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the caller must attach the
   * root view itself.
   */
  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProtocolBinding>inflateInternal(inflater, R.layout.fragment_protocol, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_protocol rather than inflating a new one.
   */
  public static FragmentProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProtocolBinding)bind(component, view, R.layout.fragment_protocol);
  }
}
