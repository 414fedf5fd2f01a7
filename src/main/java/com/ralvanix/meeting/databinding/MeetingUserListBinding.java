/*
 * Exposes the participants RecyclerView of the meeting_user_list layout and a bindable
 * UserListAdapter variable. Its inflate and bind factories follow the same pattern as the other
 * binding types: overloads without a component use DataBindingUtil.getDefaultComponent() and then
 * reach inflateInternal or bind with R.layout.meeting_user_list.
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
import com.ralvanix.meeting.adapter.UserListAdapter;

/**
 * The concrete subclass implements setAdapter and applies the stored adapter to listParticipants.
 */
public abstract class MeetingUserListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listParticipants;

  /**
   * Null until setAdapter runs. getAdapter returns whatever value was last stored.
   */
  @Bindable
  protected UserListAdapter mAdapter;

  protected MeetingUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listParticipants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listParticipants = listParticipants;
  }

  /**
   * Implementations must write mAdapter so getAdapter reflects the change.
   */
  public abstract void setAdapter(@Nullable UserListAdapter adapter);

  @Nullable
  public UserListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root.
   */
  @NonNull
  public static MeetingUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingUserListBinding>inflateInternal(inflater, R.layout.meeting_user_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static MeetingUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingUserListBinding>inflateInternal(inflater, R.layout.meeting_user_list, null, false, component);
  }

  /**
   * The view must come from the meeting_user_list layout, because that id is fixed here.
   */
  @NonNull
  public static MeetingUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingUserListBinding)bind(component, view, R.layout.meeting_user_list);
  }
}
