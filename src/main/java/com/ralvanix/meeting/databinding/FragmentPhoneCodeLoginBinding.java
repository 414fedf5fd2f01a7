/*
 * Declares typed references to the views of the fragment_phone_code_login layout and holds a
 * bindable PhoneFactoryViewModel and a PhoneLoginFragment.Clickproxy. Static inflate and bind
 * factories produce an instance for that layout. A concrete subclass receives every view through
 * the protected constructor and implements setVm and setClickproxy to push model values into the
 * views and forward clicks. Callers inflate or bind first, then set both variables before
 * expecting the views to show model state.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.login.PhoneLoginFragment;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;
import com.ralvanix.meeting.widget.CountdownView;
import com.ralvanix.meeting.widget.PowerfulEditText;

public abstract class FragmentPhoneCodeLoginBinding extends ViewDataBinding {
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
  public final AppCompatImageView more;

  @NonNull
  public final TextView passwordLogin;

  @NonNull
  public final PowerfulEditText phone;

  @NonNull
  public final ConstraintLayout phoneCons;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvVerification;

  @NonNull
  public final TextView userAgreement;

  /**
   * Change it through setVm so the subclass can mark the view model dirty and schedule a rebind;
   * assigning the field alone refreshes nothing.
   */
  @Bindable
  protected PhoneFactoryViewModel mVm;

  /**
   * Set through setClickproxy; while it is null, bound clicks have no handler to call.
   */
  @Bindable
  protected PhoneLoginFragment.Clickproxy mClickproxy;

  /**
   * Each view argument is stored once in a final field, so the references cannot be swapped after
   * construction; _localFieldCount tells the base class how many observables may be tracked.
   */
  protected FragmentPhoneCodeLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, AppCompatTextView countryCode,
      CountdownView cvRegisterCountdown, View divider, AppCompatEditText etVerificationCode,
      View horizontalDivider, ProgressBar loading, Button login, AppCompatImageView more,
      TextView passwordLogin, PowerfulEditText phone, ConstraintLayout phoneCons,
      TextView privacyPolicy, TextView register, TextView text1, TextView text2,
      TextView tvVerification, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.countryCode = countryCode;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.divider = divider;
    this.etVerificationCode = etVerificationCode;
    this.horizontalDivider = horizontalDivider;
    this.loading = loading;
    this.login = login;
    this.more = more;
    this.passwordLogin = passwordLogin;
    this.phone = phone;
    this.phoneCons = phoneCons;
    this.privacyPolicy = privacyPolicy;
    this.register = register;
    this.text1 = text1;
    this.text2 = text2;
    this.tvVerification = tvVerification;
    this.userAgreement = userAgreement;
  }

  /**
   * Implementations must record the value and request a rebind so the views pick up the new model.
   */
  public abstract void setVm(@Nullable PhoneFactoryViewModel vm);

  @Nullable
  public PhoneFactoryViewModel getVm() {
    return mVm;
  }

  /**
   * The handler is given to the subclass, which decides how clicks reach it.
   */
  public abstract void setClickproxy(@Nullable PhoneLoginFragment.Clickproxy clickproxy);

  @Nullable
  public PhoneLoginFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * Passes the default binding component; with attachToRoot false the caller adds the returned
   * root to its container.
   */
  @NonNull
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_phone_code_login and wraps it in the matching binding class; a null
    // component is passed on unchanged.
    return ViewDataBinding.<FragmentPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_code_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no layout parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_code_login, null, false, component);
  }

  /**
   * The view must be the root of a fragment_phone_code_login hierarchy for the views to map into
   * this class.
   */
  public static FragmentPhoneCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here belongs to this binding type.
    return (FragmentPhoneCodeLoginBinding)bind(component, view, R.layout.fragment_phone_code_login);
  }
}
