/*
 * Declares typed access to the fragment_update_name layout. It holds final fields for two text
 * labels, a container, the nickname editor and the toolbar, plus two bindable variables: a
 * Clickproxy and a UserCenterViewModel. A subclass must implement the setters for those variables.
 * Static inflate overloads build the view tree with its binding, and bind overloads wrap a tree
 * already inflated; the variants without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.usercenter.FgUpdateName;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;
import com.ralvanix.meeting.widget.PowerfulEditText;

/**
 * Binding for the change-name page, R.layout.fragment_update_name, with the user center view model
 * and the page Clickproxy.
 */
public abstract class FragmentUpdateNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView completeTxt;

  @NonNull
  public final ConstraintLayout frameLayout9;

  @NonNull
  public final PowerfulEditText nickname;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held here for the subclass, which decides which views read it; getClickproxy returns it
   * without triggering a rebind.
   */
  @Bindable
  protected FgUpdateName.Clickproxy mClickproxy;

  @Bindable
  protected UserCenterViewModel mVm;

  /**
   * Each view argument is stored unchanged in its final field; the subclass supplies them from its
   * own slot order.
   */
  protected FragmentUpdateNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTxt,
      TextView completeTxt,
      ConstraintLayout frameLayout9,
      PowerfulEditText nickname,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTxt = cancelTxt;
    this.completeTxt = completeTxt;
    this.frameLayout9 = frameLayout9;
    this.nickname = nickname;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must store the value in mClickproxy, since getClickproxy reads only that
   * field.
   */
  public abstract void setClickproxy(@Nullable FgUpdateName.Clickproxy Clickproxy);

  @Nullable
  public FgUpdateName.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * Likewise, the value must land in mVm for getVm to return it.
   */
  public abstract void setVm(@Nullable UserCenterViewModel Vm);

  @Nullable
  public UserCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true the new tree is also
    // added to root.
    return ViewDataBinding.<FragmentUpdateNameBinding>inflateInternal(inflater, R.layout.fragment_update_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not in any container until the caller adds it.
    return ViewDataBinding.<FragmentUpdateNameBinding>inflateInternal(inflater, R.layout.fragment_update_name, null, false, component);
  }

  /**
   * view must be the root of a fragment_update_name layout.
   */
  public static FragmentUpdateNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateNameBinding bind(@NonNull View view, @Nullable Object component) {
    // component is passed through to the lookup, and the cast relies on view matching
    // R.layout.fragment_update_name.
    return (FragmentUpdateNameBinding)bind(component, view, R.layout.fragment_update_name);
  }
}
