/*
 * Base binding for fragment_set_new_password_usercenter. It exposes the new-password and
 * confirm-password fields, the toolbar and the root layout as public fields. It holds two bindable
 * variables, a SetNewPasswordFragment.Clickproxy and a PhoneFactoryViewModel, whose setters a
 * concrete subclass supplies. Its inflate and bind factories all resolve to that one layout, and
 * the shorter forms pass DataBindingUtil's default component.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.usercenter.SetNewPasswordFragment;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;
import com.ralvanix.meeting.widget.PowerfulEditText;

public abstract class FragmentSetNewPasswordUsercenterBinding extends ViewDataBinding {
  @NonNull
  public final PowerfulEditText confirmPassword;

  @NonNull
  public final ConstraintLayout frameLayout9;

  @NonNull
  public final PowerfulEditText newpassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setClickproxy; getClickproxy only returns it.
   */
  @Bindable
  protected SetNewPasswordFragment.Clickproxy mClickproxy;

  /**
   * The same PhoneFactoryViewModel type the register binding observes. It is set through the
   * abstract setVm and read back by getVm.
   */
  @Bindable
  protected PhoneFactoryViewModel mVm;

  /**
   * The views arrive in the order the subclass's mapped binding array supplies them. Each is
   * stored once in a final field and never reassigned.
   */
  protected FragmentSetNewPasswordUsercenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PowerfulEditText confirmPassword, ConstraintLayout frameLayout9,
      PowerfulEditText newpassword, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.frameLayout9 = frameLayout9;
    this.newpassword = newpassword;
    this.toolbar = toolbar;
  }

  public abstract void setClickproxy(@Nullable SetNewPasswordFragment.Clickproxy Clickproxy);

  @Nullable
  public SetNewPasswordFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * Implemented by the concrete subclass; getVm below only returns the stored field.
   */
  public abstract void setVm(@Nullable PhoneFactoryViewModel Vm);

  @Nullable
  public PhoneFactoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSetNewPasswordUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetNewPasswordUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, following LayoutInflater's
    // rule.
    return ViewDataBinding.<FragmentSetNewPasswordUsercenterBinding>inflateInternal(inflater, R.layout.fragment_set_new_password_usercenter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetNewPasswordUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetNewPasswordUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentSetNewPasswordUsercenterBinding>inflateInternal(inflater, R.layout.fragment_set_new_password_usercenter, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentSetNewPasswordUsercenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetNewPasswordUsercenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSetNewPasswordUsercenterBinding)bind(component, view, R.layout.fragment_set_new_password_usercenter);
  }
}
