/*
 * Declares the view references and three bindable inputs for the dialog_meet_chat layout: a
 * MeetChatDialog.ClickProXy, a MeetingFgViewModel and a MeetChatAdapter. The views are a chatList
 * RecyclerView, a close image, a divider, a messageEt edit field, a sendBtn button, a snedCons
 * layout and a title text. inflate builds the layout with the default or a given component, and
 * bind wraps a view already inflated from it. Both return the concrete binding that fills these
 * fields and implements the three abstract setters. Each getter returns the last value its setter
 * stored, or null before any set.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MeetChatAdapter;
import com.ralvanix.meeting.ui.dialog.MeetChatDialog;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

public abstract class DialogMeetChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText messageEt;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ConstraintLayout snedCons;

  @NonNull
  public final TextView title;

  /**
   * Holds the click target for this layout; null until setClickproxy is called.
   */
  @Bindable
  protected MeetChatDialog.ClickProXy mClickproxy;

  /**
   * Holds the view model input; null until setVm is called.
   */
  @Bindable
  protected MeetingFgViewModel mVm;

  /**
   * Holds the adapter input for the chat list; null until setAdapterChat is called.
   */
  @Bindable
  protected MeetChatAdapter mAdapterChat;

  /**
   * _localFieldCount is how many observable fields the subclass registers. The seven views come
   * from the subclass's mapping of the inflated tree.
   */
  protected DialogMeetChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatList, AppCompatImageView close, View divider, AppCompatEditText messageEt,
      Button sendBtn, ConstraintLayout snedCons, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
    this.close = close;
    this.divider = divider;
    this.messageEt = messageEt;
    this.sendBtn = sendBtn;
    this.snedCons = snedCons;
    this.title = title;
  }

  public abstract void setClickproxy(@Nullable MeetChatDialog.ClickProXy clickproxy);

  @Nullable
  public MeetChatDialog.ClickProXy getClickproxy() {
    return mClickproxy;
  }

  public abstract void setVm(@Nullable MeetingFgViewModel vm);

  @Nullable
  public MeetingFgViewModel getVm() {
    return mVm;
  }

  /**
   * How the adapter reaches chatList depends on the concrete binding's executeBindings.
   */
  public abstract void setAdapterChat(@Nullable MeetChatAdapter adapterChat);

  @Nullable
  public MeetChatAdapter getAdapterChat() {
    return mAdapterChat;
  }

  /**
   * Uses the default DataBindingComponent. A non-null root supplies layout params, and the view is
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogMeetChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMeetChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_meet_chat and returns its binding typed as this class.
    return ViewDataBinding.<DialogMeetChatBinding>inflateInternal(inflater, R.layout.dialog_meet_chat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMeetChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMeetChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view is neither attached nor
    // given parent layout params.
    return ViewDataBinding.<DialogMeetChatBinding>inflateInternal(inflater, R.layout.dialog_meet_chat, null, false, component);
  }

  /**
   * For a view already inflated from dialog_meet_chat.
   */
  public static DialogMeetChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogMeetChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to produce; the cast assumes the view came
    // from dialog_meet_chat.
    return (DialogMeetChatBinding)bind(component, view, R.layout.dialog_meet_chat);
  }
}
