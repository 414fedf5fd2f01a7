/*
 * Declares the view fields and bindable variables for the fragment_usercenter layout, along with
 * the static factories that create or attach a binding for it. A concrete subclass supplies every
 * view through the protected constructor and implements setClickproxy and setVm, which are
 * expected to store into mClickproxy and mVm; getClickproxy and getVm only return those fields.
 * inflate creates the views from R.layout.fragment_usercenter and returns the binding, and bind
 * wraps a view already inflated from that layout. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.ralvanix.meeting.ui.usercenter.UserCenterFragment;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;

public abstract class FragmentUsercenterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView about;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.TextView avatarTv;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat cameraCloseSwitch;
    @NonNull
    public final android.widget.TextView cameraPrompt;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView feedback;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView meetingId;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat micCloseSwitch;
    @NonNull
    public final android.widget.TextView micPrompt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView modifyPassword;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingArea;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView signOut;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView username;
  @Bindable
  protected UserCenterFragment.Clickproxy mClickproxy;
  @Bindable
  protected UserCenterViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes how many observables the subclass may
   * register; the view arguments are stored unchanged in the same order as the fields.
   */
  protected FragmentUsercenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView about, de.hdodenhof.circleimageview.CircleImageView avatar,
      android.widget.TextView avatarTv, androidx.appcompat.widget.SwitchCompat cameraCloseSwitch,
      android.widget.TextView cameraPrompt, View divider, View divider2, View divider3,
      androidx.appcompat.widget.AppCompatTextView feedback,
      androidx.constraintlayout.widget.ConstraintLayout headBar,
      androidx.appcompat.widget.AppCompatTextView meetingId,
      androidx.appcompat.widget.SwitchCompat micCloseSwitch, android.widget.TextView micPrompt,
      androidx.appcompat.widget.AppCompatTextView modifyPassword,
      androidx.constraintlayout.widget.ConstraintLayout settingArea,
      androidx.appcompat.widget.AppCompatTextView signOut,
      androidx.appcompat.widget.AppCompatTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.avatar = avatar;
    this.avatarTv = avatarTv;
    this.cameraCloseSwitch = cameraCloseSwitch;
    this.cameraPrompt = cameraPrompt;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.feedback = feedback;
    this.headBar = headBar;
    this.meetingId = meetingId;
    this.micCloseSwitch = micCloseSwitch;
    this.micPrompt = micPrompt;
    this.modifyPassword = modifyPassword;
    this.settingArea = settingArea;
    this.signOut = signOut;
    this.username = username;
  }

  /**
   * Abstract so the subclass can pair the store with its own dirty tracking and rebind request.
   */
  public abstract void setClickproxy(@Nullable UserCenterFragment.Clickproxy Clickproxy);

  @Nullable
  public UserCenterFragment.Clickproxy getClickproxy() {
    // Returns whatever the last setClickproxy call stored, or null if none was made.
    return mClickproxy;
  }

  public abstract void setVm(@Nullable UserCenterViewModel Vm);

  @Nullable
  public UserCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null unless one
    // has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<FragmentUsercenterBinding>inflateInternal(inflater, R.layout.fragment_usercenter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is neither attached nor sized by a container's layout
    // parameters.
    return ViewDataBinding.<FragmentUsercenterBinding>inflateInternal(inflater, R.layout.fragment_usercenter, null, false, component);
  }

  public static FragmentUsercenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsercenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_usercenter, since bind chooses the
    // binding class by that layout id.
    return (FragmentUsercenterBinding)bind(component, view, R.layout.fragment_usercenter);
  }
}
