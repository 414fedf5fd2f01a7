/*
 * Binds the chat row layout adapter_meet_chat_other to a typed object that holds its name and time
 * text views and one MeetChatModel variable. Callers get an instance from inflate, which builds
 * new views, or from bind, which wraps views that already exist. They then pass a model to
 * setModel, and the concrete subclass turns that model into text and visibility on the row.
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
import com.ralvanix.meeting.model.bean.meet.MeetChatModel;

/**
 * Holds only the view references and the model field; the subclass owns the dirty tracking and the
 * code that writes to the views.
 */
public abstract class AdapterMeetChatOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Last model given to setModel, returned unchanged by getModel; it may be null, and the subclass
   * then binds empty text.
   */
  @Bindable
  protected MeetChatModel mModel;

  public MeetChatModel getModel() {
    return mModel;
  }

  protected AdapterMeetChatOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.time = time;
  }

  /**
   * In the subclass this stores the model and schedules a rebind; it does not write to the views
   * straight away.
   */
  public abstract void setModel(@Nullable MeetChatModel model);

  @NonNull
  public static AdapterMeetChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, inflation uses the default component from DataBindingUtil, so
    // the custom adapters installed there apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMeetChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMeetChatOtherBinding>inflateInternal(inflater, R.layout.adapter_meet_chat_other, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMeetChatOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMeetChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the new row has no parent and the caller has
    // to add it to a container.
    return ViewDataBinding.<AdapterMeetChatOtherBinding>inflateInternal(inflater, R.layout.adapter_meet_chat_other, null, false, component);
  }

  public static AdapterMeetChatOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMeetChatOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from adapter_meet_chat_other instead of inflating a new one.
    return (AdapterMeetChatOtherBinding)bind(component, view, R.layout.adapter_meet_chat_other);
  }
}
