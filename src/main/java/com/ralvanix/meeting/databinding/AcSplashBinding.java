package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;

/**
 * Binding for ac_splash. It exposes only the icon view and declares no variables, so it has no
 * setters or getters.
 */
public abstract class AcSplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  /**
   * The icon is stored once in a final field and never replaced.
   */
  protected AcSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compatibility is enabled and androidx.databinding library not available.
   * Data Binding Components in Activities, Fragments, and ViewHolders will provide
   * the base binding components as parameters of this type.
   */
  @Deprecated
  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcSplashBinding>inflateInternal(inflater, R.layout.ac_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compatibility is enabled and androidx.databinding library not available.
   * Data Binding Components in Activities, Fragments, and ViewHolders will provide
   * the base binding components as parameters of this type.
   */
  @Deprecated
  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcSplashBinding>inflateInternal(inflater, R.layout.ac_splash, null, false, component);
  }

  /**
   * The view must be the root of an inflated ac_splash layout.
   */
  public static AcSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compatibility is enabled and androidx.databinding library not available.
   * Data Binding Components in Activities, Fragments, and ViewHolders will provide
   * the base binding components as parameters of this type.
   */
  @Deprecated
  public static AcSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view is an AcSplashBinding.
    return (AcSplashBinding)bind(component, view, R.layout.ac_splash);
  }
}
