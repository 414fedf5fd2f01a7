package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.live.LinkModel;
import com.ralvanix.meeting.ui.live.LiveAnchorActivity;
import com.ralvanix.meeting.viewmodel.live.LiveViewModel;

/**
 * Typed view handles and bound variables for the ac_liveanchor layout. AcLiveanchorBindingImpl
 * supplies the setters and the rebinding logic.
 */
public abstract class AcLiveanchorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consUserinfo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LinearLayout lineVideo;

  @NonNull
  public final ViewPager vpInteractive;

  /**
   * Holds whatever setVm last received. getVm returns it as stored, and it may be null.
   */
  @Bindable
  protected LiveViewModel mVm;

  @Bindable
  protected LiveAnchorActivity.ClickProxy mClickProxy;

  @Bindable
  protected LinkModel mLinkModel;

  /**
   * The views arrive already cast from the mapped binding slots and are stored once. The fields
   * are final, so a binding can never be pointed at other views.
   */
  protected AcLiveanchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consUserinfo, ConstraintLayout container, FrameLayout flContainer,
      FrameLayout flVideo, LinearLayout lineVideo, ViewPager vpInteractive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consUserinfo = consUserinfo;
    this.container = container;
    this.flContainer = flContainer;
    this.flVideo = flVideo;
    this.lineVideo = lineVideo;
    this.vpInteractive = vpInteractive;
  }

  /**
   * Abstract so the subclass decides whether a new value marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable LiveViewModel vm);

  @Nullable
  public LiveViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable LiveAnchorActivity.ClickProxy clickProxy);

  @Nullable
  public LiveAnchorActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setLinkModel(@Nullable LinkModel linkModel);

  @Nullable
  public LinkModel getLinkModel() {
    return mLinkModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static AcLiveanchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compatibility is enabled and androidx.databinding library not available.
   * Data Binding Components in Activities, Fragments, and ViewHolders will provide
   * the base binding components as parameters of this type.
   */
  @Deprecated
  @NonNull
  public static AcLiveanchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcLiveanchorBinding>inflateInternal(inflater, R.layout.ac_liveanchor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere until the caller adds
   * it.
   */
  @NonNull
  public static AcLiveanchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compatibility is enabled and androidx.databinding library not available.
   * Data Binding Components in Activities, Fragments, and ViewHolders will provide
   * the base binding components as parameters of this type.
   */
  @Deprecated
  @NonNull
  public static AcLiveanchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcLiveanchorBinding>inflateInternal(inflater, R.layout.ac_liveanchor, null, false, component);
  }

  /**
   * The view must be the root of an inflated ac_liveanchor layout, because the result is cast to
   * this binding type.
   */
  public static AcLiveanchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compatibility is enabled and androidx.databinding library not available.
   * Data Binding Components in Activities, Fragments, and ViewHolders will provide
   * the base binding components as parameters of this type.
   */
  @Deprecated
  public static AcLiveanchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcLiveanchorBinding)bind(component, view, R.layout.ac_liveanchor);
  }
}
