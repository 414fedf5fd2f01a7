/*
 * Declares the typed views of the update prompt layout: the background container, the title and
 * content texts, the two action texts and two dividers, plus a slot of UpdateDialog's Clickproxy
 * type. The inflate() overloads all inflate R.layout.dialog_update through
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component unless one is passed.
 * bind() wraps a view inflated elsewhere. setClickproxy is left to the concrete subclass.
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
import com.ralvanix.meeting.dialog.UpdateDialog;

/**
 * Binding for the update prompt dialog, R.layout.dialog_update: the exit and cancel texts call the
 * bound Clickproxy.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgCons;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final TextView topTv;

  /**
   * Null until setClickproxy is called; getClickproxy returns it as is.
   */
  @Bindable
  protected UpdateDialog.Clickproxy mClickproxy;

  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgCons,
      TextView cancleTv,
      TextView contentTv,
      View divider1,
      View divider3,
      TextView exitTv,
      TextView topTv) {
    // _localFieldCount goes to ViewDataBinding; the seven views passed here are then fixed in
    // public final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCons = bgCons;
    this.cancleTv = cancleTv;
    this.contentTv = contentTv;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.exitTv = exitTv;
    this.topTv = topTv;
  }

  public abstract void setClickproxy(@Nullable UpdateDialog.Clickproxy Clickproxy);

  @Nullable
  public UpdateDialog.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the dialog view is added to root; a non-null root also lends
    // layout params.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to lend layout params.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  /**
   * view must be the root of a dialog_update layout.
   */
  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is dialog_update.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
