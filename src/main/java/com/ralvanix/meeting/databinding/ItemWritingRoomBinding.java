/*
 * Declares the typed handle for one waiting-room row. It exposes direct references to the admit
 * text, the reject text and the avatar letter text, plus the bound WaitingRoomModel. Every inflate
 * and bind overload ends at the ViewDataBinding helpers with R.layout.item_writing_room. The
 * subclass fills the view fields and implements setEntity.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.meet.WaitingRoomModel;

/**
 * Binding for one waiting-room request, R.layout.item_writing_room: the avatar, its letter
 * stand-in, the name and the admit and reject actions.
 */
public abstract class ItemWritingRoomBinding extends ViewDataBinding {
  /**
   * executeBindings writes none of these three public views, so the binding itself gives them no
   * values or listeners.
   */
  @NonNull
  public final TextView actionAllow;

  @NonNull
  public final TextView actionReject;

  @NonNull
  public final TextView avatarTv;

  /**
   * Holds the last model passed to setEntity; it may be null.
   */
  @Bindable
  protected WaitingRoomModel mEntity;

  /**
   * The parameter order is admit, reject, letter text; the subclass supplies array slots 5, 4 and
   * 3.
   */
  protected ItemWritingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionAllow,
      TextView actionReject,
      TextView avatarTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAllow = actionAllow;
    this.actionReject = actionReject;
    this.avatarTv = avatarTv;
  }

  public abstract void setEntity(@Nullable WaitingRoomModel Entity);

  @Nullable
  public WaitingRoomModel getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemWritingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the row joins root or only borrows
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWritingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWritingRoomBinding>inflateInternal(inflater, R.layout.item_writing_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWritingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWritingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemWritingRoomBinding>inflateInternal(inflater, R.layout.item_writing_room, null, false, component);
  }

  /**
   * view must be the root of a item_writing_room layout.
   */
  public static ItemWritingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWritingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing, already inflated item_writing_room view.
    return (ItemWritingRoomBinding)bind(component, view, R.layout.item_writing_room);
  }
}
