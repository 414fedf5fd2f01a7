/*
 * Exposes the views of the dialog_user_tab layout, among them a TabLayout, a ViewPager, three
 * Buttons, a close image and a title, together with a bindable MeetUserListDialog.ClickProXy
 * proxy. Bindings are created through the inflate overloads, which pass R.layout.dialog_user_tab
 * to ViewDataBinding.inflateInternal, or through bind on an existing view. The abstract
 * setClickproxy is left to a subclass, which must store the value in mClickproxy for getClickproxy
 * to return it.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.dialog.MeetUserListDialog;

public abstract class DialogUserTabBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout bottomRel;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final Button muteAll;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button unmuteAll;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final Button waitingRoom;

  /**
   * Typed as ClickProXy, with that spelling, while the accessors are named setClickproxy and
   * getClickproxy; the value is null until a subclass sets it.
   */
  @Bindable
  protected MeetUserListDialog.ClickProXy mClickproxy;

  /**
   * The views are taken in alphabetical field order, from bottomDivider to waitingRoom, and are
   * kept unchanged for the life of the binding.
   */
  protected DialogUserTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ConstraintLayout bottomRel, AppCompatImageView close, View divider,
      Button muteAll, TabLayout tabs, TextView title, Button unmuteAll, ViewPager viewpager,
      Button waitingRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomRel = bottomRel;
    this.close = close;
    this.divider = divider;
    this.muteAll = muteAll;
    this.tabs = tabs;
    this.title = title;
    this.unmuteAll = unmuteAll;
    this.viewpager = viewpager;
    this.waitingRoom = waitingRoom;
  }

  public abstract void setClickproxy(@Nullable MeetUserListDialog.ClickProXy clickproxy);

  @Nullable
  public MeetUserListDialog.ClickProXy getClickproxy() {
    return mClickproxy;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root, if it is not
   * null, only supplies layout params.
   */
  @NonNull
  public static DialogUserTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserTabBinding>inflateInternal(inflater, R.layout.dialog_user_tab, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree with the default component, and the caller adds getRoot() to a
   * parent.
   */
  @NonNull
  public static DialogUserTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserTabBinding>inflateInternal(inflater, R.layout.dialog_user_tab, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from dialog_user_tab, using the default
   * component.
   */
  public static DialogUserTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general result of ViewDataBinding.bind, which picks the binding class from the
   * layout id.
   */
  @Deprecated
  public static DialogUserTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserTabBinding)bind(component, view, R.layout.dialog_user_tab);
  }
}
