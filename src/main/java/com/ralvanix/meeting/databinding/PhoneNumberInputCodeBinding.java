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
import com.ralvanix.meeting.ui.login.PhoneLoginFragment;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;
import com.ralvanix.meeting.widget.PowerfulEditText;

/**
 * Binding for the phone_number_input_code layout. It has the same three views as
 * PhoneNumberInputBinding, plus a clickproxy variable beside vm.
 */
public abstract class PhoneNumberInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final View divider;

  @NonNull
  public final PowerfulEditText phone;

  /**
   * Assign this through setClickproxy and do not write the field directly.
   */
  @Bindable
  protected PhoneLoginFragment.Clickproxy mClickproxy;

  /**
   * Assign this only through setVm so the binding is marked dirty and a rebind is scheduled.
   */
  @Bindable
  protected PhoneFactoryViewModel mVm;

  /**
   * The Impl passes 2 for _localFieldCount, one slot each for vm.phone and vm.region.
   */
  protected PhoneNumberInputCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView countryCode, View divider, PowerfulEditText phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.divider = divider;
    this.phone = phone;
  }

  /**
   * setVariable also accepts this value under id 6.
   */
  public abstract void setClickproxy(@Nullable PhoneLoginFragment.Clickproxy clickproxy);

  @Nullable
  public PhoneLoginFragment.Clickproxy getClickproxy() {
    return mClickproxy;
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
  public static PhoneNumberInputCodeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PhoneNumberInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.phone_number_input_code.
    return (PhoneNumberInputCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.phone_number_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneNumberInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PhoneNumberInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PhoneNumberInputCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.phone_number_input_code, null, false, component);
  }

  @NonNull
  public static PhoneNumberInputCodeBinding bind(@NonNull View view) {
    // The view is expected to come from phone_number_input_code, because the result is cast to
    // this type.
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
  public static PhoneNumberInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneNumberInputCodeBinding)bind(component, view, R.layout.phone_number_input_code);
  }
}
