/*
 * Declares the typed handle for the join-meeting page. It exposes public references to the root
 * ConstraintLayout, the toolbar, the meeting-number field and the mic and camera icons. It also
 * holds two bound variables: a MeetingFgViewModel and a JoinMeetingFragment.Clickproxy. The
 * inflate and bind overloads route to the ViewDataBinding helpers with
 * R.layout.join_meeting_fragment. The subclass implements both setters, observes vm.username and
 * forwards clicks on the mic, the camera and the join button to the click proxy.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.meet.JoinMeetingFragment;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.PowerfulEditText;

/**
 * Binding for the join-meeting page, R.layout.join_meeting_fragment: the meeting number, the
 * display name, the mic and camera toggles and the join button.
 */
public abstract class JoinMeetingFragmentBinding extends ViewDataBinding {
  /**
   * camera and mic get click listeners in the subclass's first full binding pass. Setting another
   * listener on them elsewhere replaces that one and cuts them off from the click proxy.
   */
  @NonNull
  public final AppCompatImageView camera;

  /**
   * cons is bindings[0], the root of the layout.
   */
  @NonNull
  public final ConstraintLayout cons;

  /**
   * meetingId has an id but no bound expression, so this binding neither writes nor reads its
   * text.
   */
  @NonNull
  public final PowerfulEditText meetingId;

  @NonNull
  public final AppCompatImageView mic;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read when a click happens, not at bind time, so a new proxy takes effect on the next click.
   */
  @Bindable
  protected JoinMeetingFragment.Clickproxy mClickproxy;

  /**
   * Supplies the username field that the display-name box is two-way bound to.
   */
  @Bindable
  protected MeetingFgViewModel mVm;

  /**
   * The views arrive in the order camera, cons, meetingId, mic, toolbar; the subclass passes array
   * slots 3, 0, 6, 2 and 5.
   */
  protected JoinMeetingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView camera,
      ConstraintLayout cons,
      PowerfulEditText meetingId,
      AppCompatImageView mic,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.cons = cons;
    this.meetingId = meetingId;
    this.mic = mic;
    this.toolbar = toolbar;
  }

  public abstract void setClickproxy(@Nullable JoinMeetingFragment.Clickproxy Clickproxy);

  @Nullable
  public JoinMeetingFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  public abstract void setVm(@Nullable MeetingFgViewModel Vm);

  @Nullable
  public MeetingFgViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static JoinMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, with attachToRoot choosing whether the page is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JoinMeetingFragmentBinding>inflateInternal(inflater, R.layout.join_meeting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static JoinMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<JoinMeetingFragmentBinding>inflateInternal(inflater, R.layout.join_meeting_fragment, null, false, component);
  }

  /**
   * view must be the root of a join_meeting_fragment layout.
   */
  public static JoinMeetingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinMeetingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated join_meeting_fragment view.
    return (JoinMeetingFragmentBinding)bind(component, view, R.layout.join_meeting_fragment);
  }
}
