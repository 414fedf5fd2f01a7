/*
 * Binds the chat row layout adapter_meet_chat_self to a typed object that holds its name and time
 * text views and one MeetChatModel variable. Callers get it from inflate for new views or from
 * bind for existing ones, then call setModel. The concrete subclass fills the row from that model.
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
 * Holds only the view references and the model; dirty tracking and the writes to the views live in
 * the subclass.
 */
public abstract class AdapterMeetChatSelfBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * The model last passed to setModel and returned by getModel; a null model results in empty
   * text.
   */
  @Bindable
  protected MeetChatModel mModel;

  public MeetChatModel getModel() {
    return mModel;
  }

  protected AdapterMeetChatSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.time = time;
  }

  /**
   * The subclass stores the model and schedules a rebind; the views change on a later pass, not
   * during this call.
   */
  public abstract void setModel(@Nullable MeetChatModel model);

  @NonNull
  public static AdapterMeetChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil because no component argument is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMeetChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMeetChatSelfBinding>inflateInternal(inflater, R.layout.adapter_meet_chat_self, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMeetChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMeetChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller has to add the returned root to a container.
    return ViewDataBinding.<AdapterMeetChatSelfBinding>inflateInternal(inflater, R.layout.adapter_meet_chat_self, null, false, component);
  }

  public static AdapterMeetChatSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMeetChatSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from adapter_meet_chat_self.
    return (AdapterMeetChatSelfBinding)bind(component, view, R.layout.adapter_meet_chat_self);
  }
}
