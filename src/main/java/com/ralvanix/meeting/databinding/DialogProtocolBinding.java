/*
 * Holds the views of the dialog_protocol layout, including two AppCompatCheckBox views and the
 * privacyPolicy and userAgreement text views, plus a bindable ProtocolDialog.Clickproxy. Inflation
 * goes through ViewDataBinding.inflateInternal with R.layout.dialog_protocol, and bind adopts a
 * view tree already built from that layout. A subclass implements setClickproxy and must put the
 * proxy into mClickproxy, which getClickproxy returns.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.dialog.ProtocolDialog;

public abstract class DialogProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgCons;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatCheckBox checkboxTwe;

  @NonNull
  public final TextView content;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final TextView userAgreement;

  /**
   * Null until a proxy is set, and getClickproxy returns null in that state.
   */
  @Bindable
  protected ProtocolDialog.Clickproxy mClickproxy;

  protected DialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgCons, AppCompatCheckBox checkbox, AppCompatCheckBox checkboxTwe,
      TextView content, View line1, TextView privacyPolicy, TextView titleTx,
      TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCons = bgCons;
    this.checkbox = checkbox;
    this.checkboxTwe = checkboxTwe;
    this.content = content;
    this.line1 = line1;
    this.privacyPolicy = privacyPolicy;
    this.titleTx = titleTx;
    this.userAgreement = userAgreement;
  }

  public abstract void setClickproxy(@Nullable ProtocolDialog.Clickproxy clickproxy);

  @Nullable
  public ProtocolDialog.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * Uses the default binding component; with attachToRoot false the returned root is not added to
   * root, though root still supplies layout params.
   */
  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument inflate but with an explicit component; the null parent and false
   * attach mean the caller places the root view itself.
   */
  @NonNull
  @Deprecated
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, null, false, component);
  }

  public static DialogProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the static ViewDataBinding.bind returns the general binding type,
   * and the layout id tells it which binding class to build.
   */
  @Deprecated
  public static DialogProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProtocolBinding)bind(component, view, R.layout.dialog_protocol);
  }
}
