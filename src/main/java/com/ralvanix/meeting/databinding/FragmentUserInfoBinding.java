/*
 * Declares the view fields and bindable variables for the fragment_user_info layout, along with
 * the static factories that create or attach a binding for it. FragmentUserInfoBindingImpl passes
 * the view references through the protected constructor and implements the two abstract setters,
 * which store into mClickproxy and mVm; the getters return those fields. inflate builds the view
 * tree from R.layout.fragment_user_info and returns its binding, while bind wraps a view already
 * inflated from that layout.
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
import com.ralvanix.meeting.ui.usercenter.UserInfoFragment;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarMore;
    @NonNull
    public final android.widget.TextView avatarTv;
    @NonNull
    public final View divider3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frameLayout8;
    @NonNull
    public final android.widget.TextView micPrompt;
    @NonNull
    public final android.widget.TextView nickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView nicknameMore;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingArea;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView userAgreement;
    @NonNull
    public final android.widget.TextView versionPrompt;
  @Bindable
  protected UserInfoFragment.Clickproxy mClickproxy;
  @Bindable
  protected UserCenterViewModel mVm;

  /**
   * _localFieldCount is how many observables the subclass may register
   * (FragmentUserInfoBindingImpl passes 2); each view argument is stored unchanged in its final
   * field.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView avatar,
      androidx.appcompat.widget.AppCompatImageView avatarMore, android.widget.TextView avatarTv,
      View divider3, androidx.constraintlayout.widget.ConstraintLayout frameLayout8,
      android.widget.TextView micPrompt, android.widget.TextView nickname,
      androidx.appcompat.widget.AppCompatImageView nicknameMore,
      androidx.constraintlayout.widget.ConstraintLayout settingArea,
      androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView userAgreement,
      android.widget.TextView versionPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarMore = avatarMore;
    this.avatarTv = avatarTv;
    this.divider3 = divider3;
    this.frameLayout8 = frameLayout8;
    this.micPrompt = micPrompt;
    this.nickname = nickname;
    this.nicknameMore = nicknameMore;
    this.settingArea = settingArea;
    this.toolbar = toolbar;
    this.userAgreement = userAgreement;
    this.versionPrompt = versionPrompt;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind along with storing the
   * field.
   */
  public abstract void setClickproxy(@Nullable UserInfoFragment.Clickproxy Clickproxy);

  @Nullable
  public UserInfoFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  public abstract void setVm(@Nullable UserCenterViewModel Vm);

  @Nullable
  public UserCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_user_info, since bind picks the binding
    // class by that layout id.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
