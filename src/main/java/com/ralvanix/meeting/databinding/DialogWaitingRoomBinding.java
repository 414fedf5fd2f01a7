/*
 * Declares the waiting-room dialog binding, which holds the layout's RecyclerView and an adapter
 * variable and offers static inflate and bind factories. Every factory funnels into
 * ViewDataBinding with the dialog_waiting_room layout. Overloads without a component use the
 * default one from DataBindingUtil. DialogWaitingRoomBindingImpl does the view lookup and applies
 * the adapter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.WaitingRoomAdapter;

public abstract class DialogWaitingRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listParticipants;

  /**
   * getAdapter reads this field, and setAdapter, implemented in the subclass, writes it and
   * schedules a rebind.
   */
  @Bindable
  protected WaitingRoomAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0.
   */
  protected DialogWaitingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listParticipants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listParticipants = listParticipants;
  }

  @Nullable
  public WaitingRoomAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable WaitingRoomAdapter adapter);

  @NonNull
  public static DialogWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses whatever component was registered as the default through DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view comes back
    // unattached.
    return ViewDataBinding.<DialogWaitingRoomBinding>inflateInternal(inflater, R.layout.dialog_waiting_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the layout is inflated on its own without
    // parent layout params.
    return ViewDataBinding.<DialogWaitingRoomBinding>inflateInternal(inflater, R.layout.dialog_waiting_room, null, false, component);
  }

  @NonNull
  public static DialogWaitingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaitingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_waiting_room inflation for this cast to hold.
    return (DialogWaitingRoomBinding)bind(component, view, R.layout.dialog_waiting_room);
  }
}
