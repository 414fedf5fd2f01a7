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
 * Binding for the region_item_date_view layout. It exposes no views as fields, only the model
 * variable.
 */
public abstract class RegionItemDateViewBinding extends ViewDataBinding {
  /**
   * Assign this only through setModel so the binding is marked dirty and a rebind is scheduled.
   */
  @Bindable
  protected RegionModel mModel;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields on the model.
   */
  protected RegionItemDateViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, not only store the value.
   */
  public abstract void setModel(@Nullable RegionModel model);

  @Nullable
  public RegionModel getModel() {
    return mModel;
  }

  @NonNull
  public static RegionItemDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that does not use
   * data binding.When variables or includes are used, data binding generates
   * an implementation of DataBindingComponent in the app package so that Binding classes
   * can access it. In a data binding layout that not uses variables or includes, if DataBindingComponent
   * is the type in the arguments, it will cause the error.
   */
  @NonNull
  @Deprecated
  public static RegionItemDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.region_item_date_view.
    return (RegionItemDateViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.region_item_date_view, root, attachToRoot, component);
  }

  @NonNull
  public static RegionItemDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that does not use
   * data binding.When variables or includes are used, data binding generates
   * an implementation of DataBindingComponent in the app package so that Binding classes
   * can access it. In a data binding layout that not uses variables or includes, if DataBindingComponent
   * is the type in the arguments, it will cause the error.
   */
  @NonNull
  @Deprecated
  public static RegionItemDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RegionItemDateViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.region_item_date_view, null, false, component);
  }

  @NonNull
  public static RegionItemDateViewBinding bind(@NonNull View view) {
    // The view is expected to come from region_item_date_view, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that does not use
   * data binding.When variables or includes are used, data binding generates
   * an implementation of DataBindingComponent in the app package so that Binding classes
   * can access it. In a data binding layout that not uses variables or includes, if DataBindingComponent
   * is the type in the arguments, it will cause the error.
   */
  @NonNull
  @Deprecated
  public static RegionItemDateViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegionItemDateViewBinding)bind(component, view, R.layout.region_item_date_view);
  }
}
