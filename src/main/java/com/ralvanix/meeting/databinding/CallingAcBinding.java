/*
 * Declares the view references and the two bindable variables, model and clicproxy, for the
 * calling_ac layout. It also provides static factories that either inflate the layout or bind an
 * existing view and return the binding. The setters are abstract, so the concrete binding class
 * supplies them together with their rebind logic; the getters only return the stored fields.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.im.model.ImUserModel;
import com.ralvanix.meeting.ui.call.CallAc;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CallingAcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout agreeCons;

  @NonNull
  public final TextView agreeTx;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ConstraintLayout hangUpCons;

  @NonNull
  public final TextView hangUpTx;

  @NonNull
  public final TextView username;

  /**
   * Holds the user whose name and avatar the concrete class writes into avatar and username.
   */
  @Bindable
  protected ImUserModel mModel;

  /**
   * Holds the proxy that receives the two button clicks. The concrete class reads it at click
   * time, not at bind time.
   */
  @Bindable
  protected CallAc.Clickproxy mClicproxy;

  /**
   * The concrete class passes each view in, after pulling it out of the mapped bindings array by
   * slot index.
   */
  protected CallingAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout agreeCons, TextView agreeTx, CircleImageView avatar, TextView avatarTv,
      ConstraintLayout baseLayout, ConstraintLayout hangUpCons, TextView hangUpTx,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCons = agreeCons;
    this.agreeTx = agreeTx;
    this.avatar = avatar;
    this.avatarTv = avatarTv;
    this.baseLayout = baseLayout;
    this.hangUpCons = hangUpCons;
    this.hangUpTx = hangUpTx;
    this.username = username;
  }

  public abstract void setModel(@Nullable ImUserModel model);

  @Nullable
  public ImUserModel getModel() {
    return mModel;
  }

  public abstract void setClicproxy(@Nullable CallAc.Clickproxy clicproxy);

  @Nullable
  public CallAc.Clickproxy getClicproxy() {
    return mClicproxy;
  }

  @NonNull
  public static CallingAcBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passes along whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallingAcBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent. The parent still
    // supplies layout params to the root either way.
    return ViewDataBinding.<CallingAcBinding>inflateInternal(inflater, R.layout.calling_ac, parent, attachToParent, component);
  }

  @NonNull
  public static CallingAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallingAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root receives no layout params from a container and stays detached.
    return ViewDataBinding.<CallingAcBinding>inflateInternal(inflater, R.layout.calling_ac, null, false, component);
  }

  public static CallingAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallingAcBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from calling_ac, and the cast relies on that layout id.
    return (CallingAcBinding)bind(component, view, R.layout.calling_ac);
  }
}
