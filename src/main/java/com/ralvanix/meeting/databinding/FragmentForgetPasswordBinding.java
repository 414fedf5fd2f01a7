/*
 * Gives typed access to the views of the fragment_forget_password layout and holds two bindable
 * variables, the page's Clickproxy and a PhoneFactoryViewModel. The static inflate and bind
 * factories hand this layout's id to ViewDataBinding, which builds the concrete subclass. That
 * subclass implements the abstract setters and writes mClickproxy and mVm, and the getters read
 * them back. Both variables stay null until their setter runs.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.login.ForgetPasswordFragment;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;
import com.ralvanix.meeting.widget.PowerfulEditText;

/**
 * Binding for the forgotten-password phone page, R.layout.fragment_forget_password, with the phone
 * form view model and the page Clickproxy.
 */
public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final PowerfulEditText phone;

  @NonNull
  public final ConstraintLayout phoneCons;

  @NonNull
  public final TextView tvInputPhoneNumber;

  /**
   * Only the subclass setter writes this field, so getClickproxy returns null until setClickproxy
   * has run.
   */
  @Bindable
  protected ForgetPasswordFragment.Clickproxy mClickproxy;

  @Bindable
  protected PhoneFactoryViewModel mVm;

  /**
   * The views are looked up by the caller and only stored here; _localFieldCount is how many
   * observables the subclass may register, passed unchanged to ViewDataBinding.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      AppCompatTextView countryCode,
      View divider,
      ConstraintLayout frameLayout2,
      View horizontalDivider,
      PowerfulEditText phone,
      ConstraintLayout phoneCons,
      TextView tvInputPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.countryCode = countryCode;
    this.divider = divider;
    this.frameLayout2 = frameLayout2;
    this.horizontalDivider = horizontalDivider;
    this.phone = phone;
    this.phoneCons = phoneCons;
    this.tvInputPhoneNumber = tvInputPhoneNumber;
  }

  public abstract void setClickproxy(@Nullable ForgetPasswordFragment.Clickproxy Clickproxy);

  @Nullable
  public ForgetPasswordFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  public abstract void setVm(@Nullable PhoneFactoryViewModel Vm);

  @Nullable
  public PhoneFactoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component last given to DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and gets no layout params from a
    // container, so the caller must attach it.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  /**
   * view must be the root of a fragment_forget_password layout.
   */
  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against fragment_forget_password's layout id, which is what the cast to
    // this type relies on.
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
