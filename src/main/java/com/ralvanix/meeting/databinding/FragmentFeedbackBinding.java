/*
 * Abstract binding for the feedback page. It holds the toolbar and the multi-line EditText as
 * final fields, and keeps the bindable Clickproxy and UserCenterViewModel in mClickproxy and mVms.
 * The inflate and bind factories pass R.layout.fragment_feedback to ViewDataBinding, using either
 * the default component or an explicit one. A subclass implements both setters and wires the
 * submit button.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.usercenter.FeedbackFragment;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;

/**
 * Binding for the feedback page, R.layout.fragment_feedback: the toolbar, the feedback text and the
 * submit button. The view model comes in as vms (the page asks for id 23).
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found in the layout, and never reassigned.
   */
  @NonNull
  public final EditText editTextTextMultiLine2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by setClickproxy; it is null until a proxy is set.
   */
  @Bindable
  protected FeedbackFragment.Clickproxy mClickproxy;

  /**
   * Stored by setVms; nothing in the binding reads it apart from getVms.
   */
  @Bindable
  protected UserCenterViewModel mVms;

  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextTextMultiLine2,
      Toolbar toolbar) {
    // The page passes 0, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextTextMultiLine2 = editTextTextMultiLine2;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the proxy, marks it dirty and requests a rebind.
   */
  public abstract void setClickproxy(@Nullable FeedbackFragment.Clickproxy Clickproxy);

  @Nullable
  public FeedbackFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * The implementation only stores the model.
   */
  public abstract void setVms(@Nullable UserCenterViewModel Vms);

  @Nullable
  public UserCenterViewModel getVms() {
    return mVms;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, but with an explicit binding component.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  /**
   * view must be the root of a fragment_feedback layout.
   */
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of this layout, or the cast has nothing to match.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
