package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;
import com.ralvanix.meeting.widget.PowerfulEditText;

/**
 * Binding for the phone_number_input layout. It holds the layout's three views and the vm
 * variable; PhoneNumberInputBindingImpl fills in the binding logic.
 */
public abstract class PhoneNumberInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final View divider;

  @NonNull
  public final PowerfulEditText phone;

  /**
   * Assign this only through setVm, because a plain assignment would not mark the binding dirty or
   * schedule a rebind.
   */
  @Bindable
  protected PhoneFactoryViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding tracks. The Impl passes 2,
   * one for each ObservableField it watches.
   */
  protected PhoneNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countryCode, View divider, PowerfulEditText phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.divider = divider;
    this.phone = phone;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, not only store the value.
   */
  public abstract void setVm(@Nullable PhoneFactoryViewModel vm);

  @Nullable
  public PhoneFactoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.phone_number_input.
    return (PhoneNumberInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.phone_number_input, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PhoneNumberInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.phone_number_input, null, false, component);
  }

  @NonNull
  public static PhoneNumberInputBinding bind(@NonNull View view) {
    // The view is expected to come from phone_number_input, because the result is cast to this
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
  public static PhoneNumberInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneNumberInputBinding)bind(component, view, R.layout.phone_number_input);
  }
}
