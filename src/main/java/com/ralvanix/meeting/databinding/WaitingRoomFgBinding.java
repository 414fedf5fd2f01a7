/*
 * Abstract binding for the waiting_room_fg layout that exposes five views as public final fields.
 * It holds three bindable variables: a WaitingRoomFg.Clickproxy, a room id String and a
 * MeetingFgViewModel. The constructor only stores the views handed in by the subclass, the setters
 * are abstract, and the getters return the last value kept in the protected fields. inflate builds
 * a new view tree from R.layout.waiting_room_fg and bind wraps one already inflated; overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.meet.WaitingRoomFg;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

/**
 * Typed access to the waiting_room_fg layout: the waiting user's screen with the meeting's room
 * id (roomId variable) and a leave button (clickproxy.leave()).
 */
public abstract class WaitingRoomFgBinding extends ViewDataBinding {
  /**
   * Public final view fields are filled once in the constructor and stay the same instances for
   * the binding's life, so callers can keep references to them.
   */
  @NonNull
  public final Button leaveBtn;

  @NonNull
  public final TextView roomIdTv;

  @NonNull
  public final ProgressBar waitingProgress;

  @NonNull
  public final TextView waitingTip;

  @NonNull
  public final TextView waitingTitle;

  @Bindable
  protected WaitingRoomFg.Clickproxy mClickproxy;

  /**
   * Immutable String, so the stored id changes only when a new value is assigned, not by editing
   * the old one.
   */
  @Bindable
  protected String mRoomId;

  @Bindable
  protected MeetingFgViewModel mVm;

  protected WaitingRoomFgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leaveBtn, TextView roomIdTv, ProgressBar waitingProgress, TextView waitingTip,
      TextView waitingTitle) {
    // _localFieldCount is only passed on to the base class as the number of observable field
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveBtn = leaveBtn;
    this.roomIdTv = roomIdTv;
    this.waitingProgress = waitingProgress;
    this.waitingTip = waitingTip;
    this.waitingTitle = waitingTitle;
  }

  public abstract void setClickproxy(@Nullable WaitingRoomFg.Clickproxy Clickproxy);

  @Nullable
  public WaitingRoomFg.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * Nullable, so callers may clear the room id by passing null.
   */
  public abstract void setRoomId(@Nullable String RoomId);

  @Nullable
  public String getRoomId() {
    return mRoomId;
  }

  public abstract void setVm(@Nullable MeetingFgViewModel Vm);

  @Nullable
  public MeetingFgViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WaitingRoomFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; root only supplies layout
    // parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaitingRoomFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaitingRoomFgBinding>inflateInternal(inflater, R.layout.waiting_room_fg, root, attachToRoot, component);
  }

  @NonNull
  public static WaitingRoomFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaitingRoomFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root has no container layout parameters until it is added to one.
    return ViewDataBinding.<WaitingRoomFgBinding>inflateInternal(inflater, R.layout.waiting_room_fg, null, false, component);
  }

  /**
   * view must be the root of a waiting_room_fg layout.
   */
  public static WaitingRoomFgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaitingRoomFgBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by the layout id, so the cast fails for a view inflated from any
    // other layout.
    return (WaitingRoomFgBinding)bind(component, view, R.layout.waiting_room_fg);
  }
}
