/*
 * Gives typed access to fragment_meeting_tab_history_list, a screen with a TitleBar, an XTabLayout
 * over a ViewPager, and a bottom bar holding a delete button. It carries two bindable variables: a
 * MeetingTabHistoryFragment.Clickproxy that handles clicks and a MeetingFgViewModel whose state
 * drives visibility. The static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind, using the default binding component. The concrete subclass implements
 * the setters. The six view fields are fixed at construction and never reassigned.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.meet.MeetingTabHistoryFragment;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.tab.xtablayout.XTabLayout;

public abstract class FragmentMeetingTabHistoryListBinding extends ViewDataBinding {
  @Bindable
  protected MeetingTabHistoryFragment.Clickproxy mClickproxy;

  @Bindable
  protected MeetingFgViewModel mVm;

  /**
   * Bottom container, on which the subclass installs a click listener.
   */
  public final ConstraintLayout bottomCons;

  public final AppCompatButton btnDelete;

  public final ConstraintLayout tabCons;

  /**
   * tabCons, toolbar, viewpager and xTablayout receive no bound values; the binding only hands
   * them to callers.
   */
  public final TitleBar toolbar;

  public final ViewPager viewpager;

  public final XTabLayout xTablayout;

  protected FragmentMeetingTabHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomCons, AppCompatButton btnDelete,
      ConstraintLayout tabCons, TitleBar toolbar, ViewPager viewpager, XTabLayout xTablayout) {
    // localFieldCount sizes the observable slots the base class tracks, and the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCons = bottomCons;
    this.btnDelete = btnDelete;
    this.tabCons = tabCons;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
    this.xTablayout = xTablayout;
  }

  public abstract void setClickproxy(@Nullable MeetingTabHistoryFragment.Clickproxy clickproxy);

  @Nullable
  public MeetingTabHistoryFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  public abstract void setVm(@Nullable MeetingFgViewModel vm);

  @Nullable
  public MeetingFgViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMeetingTabHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_meeting_tab_history_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeetingTabHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingTabHistoryListBinding>inflateInternal(inflater, R.layout.fragment_meeting_tab_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingTabHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching, so the caller must place the returned root in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_meeting_tab_history_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeetingTabHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingTabHistoryListBinding>inflateInternal(inflater, R.layout.fragment_meeting_tab_history_list, null, false, component);
  }

  @NonNull
  public static FragmentMeetingTabHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMeetingTabHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for view, and the result is narrowed here
    // to this type.
    return (FragmentMeetingTabHistoryListBinding)bind(component, view, R.layout.fragment_meeting_tab_history_list);
  }
}
