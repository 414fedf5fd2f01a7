/*
 * Declares typed references to the views of the fragment_modify_password layout and holds two
 * bindable variables: a PhoneFactoryViewModel and a ModifyPasswordFragment.Clickproxy. It also
 * offers static factories that either inflate that layout or attach to a root that is already
 * inflated. The concrete subclass gets the views through the protected constructor and implements
 * setVm and setClickproxy to schedule view updates. Callers get an instance from inflate or bind,
 * then set both variables so the views can follow the model and forward clicks.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.usercenter.ModifyPasswordFragment;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;
import com.ralvanix.meeting.widget.CountdownView;
import com.ralvanix.meeting.widget.PowerfulEditText;

public abstract class FragmentModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final PowerfulEditText acetPhone;

  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final CountdownView cvRegisterCountdown;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  @NonNull
  public final ConstraintLayout frameLayout5;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assign through setVm rather than directly, because the setter marks the value dirty and
   * schedules a rebind; writing the field alone leaves the views stale.
   */
  @Bindable
  protected PhoneFactoryViewModel mVm;

  /**
   * Also set through its setter; a null value makes clicks on the bound views do nothing.
   */
  @Bindable
  protected ModifyPasswordFragment.Clickproxy mClickproxy;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, and each view
   * argument must already be cast to the type its field declares.
   */
  protected FragmentModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PowerfulEditText acetPhone, AppCompatTextView countryCode, CountdownView cvRegisterCountdown,
      View divider, AppCompatEditText etVerificationCode, ConstraintLayout frameLayout5,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acetPhone = acetPhone;
    this.countryCode = countryCode;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.divider = divider;
    this.etVerificationCode = etVerificationCode;
    this.frameLayout5 = frameLayout5;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses must mark the view-model bit dirty and request a rebind here, not just store the
   * value.
   */
  public abstract void setVm(@Nullable PhoneFactoryViewModel vm);

  @Nullable
  public PhoneFactoryViewModel getVm() {
    return mVm;
  }

  public abstract void setClickproxy(@Nullable ModifyPasswordFragment.Clickproxy clickproxy);

  @Nullable
  public ModifyPasswordFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is passed through unchanged; the shorter overload supplies the default
   * component instead.
   */
  @NonNull
  @Deprecated
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyPasswordBinding>inflateInternal(inflater, R.layout.fragment_modify_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyPasswordBinding>inflateInternal(inflater, R.layout.fragment_modify_password, null, false, component);
  }

  /**
   * The view must be the root of a fragment_modify_password hierarchy, or the binding cannot map
   * its views.
   */
  public static FragmentModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id matches this binding class.
    return (FragmentModifyPasswordBinding)bind(component, view, R.layout.fragment_modify_password);
  }
}
