/*
 * Gives typed access to the seventeen views of the fragment_register layout and holds two bindable
 * variables, a RegisterFragment.ClickProxy and a PhoneFactoryViewModel. The concrete subclass
 * implements setClickproxy and setVm and writes mClickproxy and mVm, which the getters return. The
 * static inflate and bind overloads pass this layout's id to ViewDataBinding, which builds the
 * matching subclass, and the non-deprecated ones fill in DataBindingUtil's default component.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.login.RegisterFragment;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;
import com.ralvanix.meeting.widget.CountdownView;
import com.ralvanix.meeting.widget.PowerfulEditText;

/**
 * Binding for the registration page, R.layout.fragment_register, with the phone form view model and
 * the page ClickProxy.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backLogin;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final CountdownView cvRegisterCountdown;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button login;

  @NonNull
  public final PowerfulEditText phone;

  @NonNull
  public final ConstraintLayout phoneCons;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView userAgreement;

  /**
   * Typed as RegisterFragment.ClickProxy, a different nested class from the Clickproxy of the
   * other pages; null until setClickproxy runs.
   */
  @Bindable
  protected RegisterFragment.ClickProxy mClickproxy;

  /**
   * The same PhoneFactoryViewModel type the forgotten-password and new-password bindings hold;
   * null until setVm runs.
   */
  @Bindable
  protected PhoneFactoryViewModel mVm;

  /**
   * The views are looked up by the subclass and only stored here; _localFieldCount tells
   * ViewDataBinding how many observables the subclass may register.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView backLogin,
      AppCompatCheckBox checkbox,
      AppCompatTextView countryCode,
      CountdownView cvRegisterCountdown,
      View divider,
      AppCompatEditText etVerificationCode,
      View horizontalDivider,
      ProgressBar loading,
      Button login,
      PowerfulEditText phone,
      ConstraintLayout phoneCons,
      TextView privacyPolicy,
      TextView text1,
      TextView text2,
      TextView tvRegister,
      TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backLogin = backLogin;
    this.checkbox = checkbox;
    this.countryCode = countryCode;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.divider = divider;
    this.etVerificationCode = etVerificationCode;
    this.horizontalDivider = horizontalDivider;
    this.loading = loading;
    this.login = login;
    this.phone = phone;
    this.phoneCons = phoneCons;
    this.privacyPolicy = privacyPolicy;
    this.text1 = text1;
    this.text2 = text2;
    this.tvRegister = tvRegister;
    this.userAgreement = userAgreement;
  }

  public abstract void setClickproxy(@Nullable RegisterFragment.ClickProxy Clickproxy);

  @Nullable
  public RegisterFragment.ClickProxy getClickproxy() {
    return mClickproxy;
  }

  public abstract void setVm(@Nullable PhoneFactoryViewModel Vm);

  @Nullable
  public PhoneFactoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_register through DataBindingUtil and returns the binding
    // it created; with attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and carries no layout params from
    // a container.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * view must be the root of a fragment_register layout.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here: a binding is made over a view hierarchy of this layout that
    // already exists, then cast to this type.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
