/*
 * Exposes the views of the dialog_meeting_exit layout as final fields, together with one bindable
 * click proxy whose setter a subclass supplies. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_meeting_exit, and the bind overloads attach
 * to a view tree already built from that layout. The non-deprecated forms pass DataBindingUtil's
 * default component, and callers read the view fields or set the proxy through this abstract type.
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
import com.ralvanix.meeting.dialog.MeetExitDialog;

public abstract class DialogMeetingExitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgCons;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final TextView restoreTv;

  @NonNull
  public final TextView topTv;

  /**
   * Held here and read back by getClickproxy; the subclass's setClickproxy writes it and also
   * marks the binding dirty.
   */
  @Bindable
  protected MeetExitDialog.Clickproxy mClickproxy;

  /**
   * Stores each view handed over by the subclass after it has located them in the inflated tree;
   * _localFieldCount, the number of observable fields the subclass watches, goes straight to
   * ViewDataBinding.
   */
  protected DialogMeetingExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgCons, TextView cancleTv, TextView contentTv, View divider1, View divider2,
      View divider3, TextView exitTv, TextView restoreTv, TextView topTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCons = bgCons;
    this.cancleTv = cancleTv;
    this.contentTv = contentTv;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.exitTv = exitTv;
    this.restoreTv = restoreTv;
    this.topTv = topTv;
  }

  /**
   * Implementations must store the proxy in mClickproxy so that getClickproxy returns it; click
   * handling reads that field at the moment a click arrives.
   */
  public abstract void setClickproxy(@Nullable MeetExitDialog.Clickproxy clickproxy);

  @Nullable
  public MeetExitDialog.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * Inflates using root's layout params; with attachToRoot true the new tree is also added to
   * root, and with a null root it stays detached.
   */
  @NonNull
  public static DialogMeetingExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMeetingExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMeetingExitBinding>inflateInternal(inflater, R.layout.dialog_meeting_exit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds binding.getRoot() where it wants
   * it.
   */
  @NonNull
  public static DialogMeetingExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMeetingExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMeetingExitBinding>inflateInternal(inflater, R.layout.dialog_meeting_exit, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_meeting_exit instead of inflating a new one, using
   * the default component.
   */
  public static DialogMeetingExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeetingExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMeetingExitBinding)bind(component, view, R.layout.dialog_meeting_exit);
  }
}
