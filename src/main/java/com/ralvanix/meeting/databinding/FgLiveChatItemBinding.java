/*
 * Declares the live-chat item binding, which holds one TextView and a bindable chat model and
 * provides static inflate and bind factories for the fg_live_chat_item layout. Overloads without a
 * component argument use DataBindingUtil's default component. FgLiveChatItemBindingImpl supplies
 * the setter.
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
import com.ralvanix.meeting.model.bean.live.ChatModel;

public abstract class FgLiveChatItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatTv;

  /**
   * getModel exposes this field, and the Impl's setModel only stores it.
   */
  @Bindable
  protected ChatModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0.
   */
  protected FgLiveChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTv = chatTv;
  }

  @Nullable
  public ChatModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable ChatModel Model);

  @NonNull
  public static FgLiveChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgLiveChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the item view is returned
    // unattached.
    return ViewDataBinding.<FgLiveChatItemBinding>inflateInternal(inflater, R.layout.fg_live_chat_item, root, attachToRoot, component);
  }

  @NonNull
  public static FgLiveChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgLiveChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the item is inflated without parent layout params.
    return ViewDataBinding.<FgLiveChatItemBinding>inflateInternal(inflater, R.layout.fg_live_chat_item, null, false, component);
  }

  @NonNull
  public static FgLiveChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgLiveChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an fg_live_chat_item inflation for this cast to hold.
    return (FgLiveChatItemBinding)bind(component, view, R.layout.fg_live_chat_item);
  }
}
