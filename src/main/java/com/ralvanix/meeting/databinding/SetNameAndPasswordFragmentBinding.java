/*
 * Abstract binding for set_name_and_password_fragment that exposes the two PowerfulEditText fields
 * as public views. It also holds two bindable variables, a SetNameAndPasswordFragment.Clickproxy
 * and a PhoneFactoryViewModel. The constructor only stores the edit texts the subclass has already
 * looked up. The inflate overloads build the tree from the layout resource and bind wraps an
 * existing one; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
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
import com.ralvanix.meeting.ui.login.SetNameAndPasswordFragment;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;
import com.ralvanix.meeting.widget.PowerfulEditText;

/**
 * Binding for the last registration step, R.layout.set_name_and_password_fragment: the nickname and
 * password fields, back and the done button.
 */
public abstract class SetNameAndPasswordFragmentBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the same view instance lasts for the binding's
   * lifetime; the subclass attaches its text watcher to it.
   */
  @NonNull
  public final PowerfulEditText nickname;

  @NonNull
  public final PowerfulEditText password;

  /**
   * Target of the back and enter clicks in the subclass; when null, clicks do nothing.
   */
  @Bindable
  protected SetNameAndPasswordFragment.Clickproxy mClickproxy;

  /**
   * Holds the nickname and regpassword fields that the subclass reads into the edit texts and
   * writes back from them.
   */
  @Bindable
  protected PhoneFactoryViewModel mVm;

  protected SetNameAndPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PowerfulEditText nickname,
      PowerfulEditText password) {
    // _localFieldCount tells the base class how many observable fields may be registered; the
    // subclass passes 2, one per edit text.
    super(_bindingComponent, _root, _localFieldCount);
    this.nickname = nickname;
    this.password = password;
  }

  public abstract void setClickproxy(@Nullable SetNameAndPasswordFragment.Clickproxy Clickproxy);

  @Nullable
  public SetNameAndPasswordFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * Implementations store the model and request a rebind that re-reads both observable fields.
   */
  public abstract void setVm(@Nullable PhoneFactoryViewModel Vm);

  @Nullable
  public PhoneFactoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SetNameAndPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetNameAndPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<SetNameAndPasswordFragmentBinding>inflateInternal(inflater, R.layout.set_name_and_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SetNameAndPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetNameAndPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SetNameAndPasswordFragmentBinding>inflateInternal(inflater, R.layout.set_name_and_password_fragment, null, false, component);
  }

  /**
   * view must be the root of a set_name_and_password_fragment layout.
   */
  public static SetNameAndPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetNameAndPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by the layout id, so the cast fails if view came from a different
    // layout.
    return (SetNameAndPasswordFragmentBinding)bind(component, view, R.layout.set_name_and_password_fragment);
  }
}
