/*
 * Gives typed access to fragment_meeting_history_list, which holds one SwipeRecyclerView and two
 * bindable variables: a MeetingHistoryAdapter and a MeetingHistoryFragment.Clickproxy. The static
 * inflate overloads and bind methods pass the default binding component down to ViewDataBinding's
 * inflateInternal or bind. The concrete subclass supplies how each setter reaches the views. Each
 * getter returns whatever the matching setter last stored, or null before any call.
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

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MeetingHistoryAdapter;
import com.ralvanix.meeting.ui.meet.MeetingHistoryFragment;
import com.ralvanix.meeting.widget.recycleview.SwipeRecyclerView;

public abstract class FragmentMeetingHistoryListBinding extends ViewDataBinding {
  @Bindable
  protected MeetingHistoryAdapter mAdapter;

  @Bindable
  protected MeetingHistoryFragment.Clickproxy mClickproxy;

  /**
   * Final and assigned once, from the mapped view array.
   */
  public final SwipeRecyclerView recyclerView;

  protected FragmentMeetingHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable MeetingHistoryAdapter adapter);

  @Nullable
  public MeetingHistoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickproxy(@Nullable MeetingHistoryFragment.Clickproxy clickproxy);

  @Nullable
  public MeetingHistoryFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  @NonNull
  public static FragmentMeetingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_meeting_history_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeetingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingHistoryListBinding>inflateInternal(inflater, R.layout.fragment_meeting_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no container
    // layout parameters until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_meeting_history_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeetingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingHistoryListBinding>inflateInternal(inflater, R.layout.fragment_meeting_history_list, null, false, component);
  }

  @NonNull
  public static FragmentMeetingHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMeetingHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for this view, and the result is narrowed to this
    // type.
    return (FragmentMeetingHistoryListBinding)bind(component, view, R.layout.fragment_meeting_history_list);
  }
}
