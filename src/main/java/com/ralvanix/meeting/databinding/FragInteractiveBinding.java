/*
 * Declares the typed binding for R.layout.frag_interactive. It holds five public view fields and
 * three @Bindable inputs: a LiveListInfoModel, an InteractiveFrag.ClickProxy and a LiveViewModel.
 * The setters are abstract so the concrete subclass can track which input changed, and the getters
 * return the stored values, which are null until set. Every inflate and bind overload funnels into
 * ViewDataBinding with the same layout id.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.live.LiveListInfoModel;
import com.ralvanix.meeting.ui.live.InteractiveFrag;
import com.ralvanix.meeting.viewmodel.live.LiveViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final ConstraintLayout bgCons;

  @NonNull
  public final ConstraintLayout titleCons;

  @NonNull
  public final ViewPager vpInteractive;

  @Bindable
  protected LiveListInfoModel mModel;

  @Bindable
  protected InteractiveFrag.ClickProxy mClickProxy;

  @Bindable
  protected LiveViewModel mVm;

  /**
   * Takes views the subclass has already located. The local field count sizes the observer slots;
   * FragInteractiveBindingImpl passes 1, for vm.audienceCount.
   */
  protected FragInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView avatarTv, ConstraintLayout bgCons,
      ConstraintLayout titleCons, ViewPager vpInteractive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarTv = avatarTv;
    this.bgCons = bgCons;
    this.titleCons = titleCons;
    this.vpInteractive = vpInteractive;
  }

  public abstract void setModel(@Nullable LiveListInfoModel model);

  /**
   * Returns the last model passed to setModel; the subclass reads liveHead and liveName from it.
   */
  @Nullable
  public LiveListInfoModel getModel() {
    return mModel;
  }

  public abstract void setClickProxy(@Nullable InteractiveFrag.ClickProxy clickProxy);

  @Nullable
  public InteractiveFrag.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable LiveViewModel vm);

  @Nullable
  public LiveViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FragInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragInteractiveBinding>inflateInternal(inflater, R.layout.frag_interactive, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static FragInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragInteractiveBinding>inflateInternal(inflater, R.layout.frag_interactive, null, false, component);
  }

  /**
   * The view must be the root of a frag_interactive layout; the result is cast to this type.
   */
  public static FragInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragInteractiveBinding)bind(component, view, R.layout.frag_interactive);
  }
}
