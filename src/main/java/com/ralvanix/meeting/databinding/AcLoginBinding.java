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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.login.LoginAc;
import com.ralvanix.meeting.viewmodel.login.LoginViewModel;
import com.ralvanix.meeting.widget.PowerfulEditText;

/**
 * Typed handles for every ac_login view with an id, plus the click proxy and view model variables.
 * AcLoginBindingImpl implements the setters.
 */
public abstract class AcLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button login;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final PowerfulEditText password;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView regTv;

  @NonNull
  public final TextView smsVerification;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final PowerfulEditText username;

  /**
   * The subclass's click listeners read this at click time, so it can be replaced after binding
   * without reattaching listeners.
   */
  @Bindable
  protected LoginAc.ClickProxy mClickproxy;

  /**
   * Source of both edit fields. The username field is bound to its phone value.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass passes matching
   * binding slots, so any reordering here must be mirrored there.
   */
  protected AcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, ConstraintLayout container, ProgressBar loading, Button login,
      AppCompatImageView more, PowerfulEditText password, TextView privacyPolicy, TextView regTv,
      TextView smsVerification, TextView text1, TextView text2, TextView tvLogin,
      TextView userAgreement, PowerfulEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.container = container;
    this.loading = loading;
    this.login = login;
    this.more = more;
    this.password = password;
    this.privacyPolicy = privacyPolicy;
    this.regTv = regTv;
    this.smsVerification = smsVerification;
    this.text1 = text1;
    this.text2 = text2;
    this.tvLogin = tvLogin;
    this.userAgreement = userAgreement;
    this.username = username;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind.
   */
  public abstract void setClickproxy(@Nullable LoginAc.ClickProxy clickproxy);

  @Nullable
  public LoginAc.ClickProxy getClickproxy() {
    return mClickproxy;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated ac_login layout, or the cast in the overload fails.
   */
  public static AcLoginBinding bind(@NonNull View view) {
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
  public static AcLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcLoginBinding)bind(component, view, R.layout.ac_login);
  }
}
