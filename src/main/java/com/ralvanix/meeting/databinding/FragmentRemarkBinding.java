/*
 * Declares the binding for fragment_remark. It exposes the layout's views as public fields and
 * holds a bindable Clickproxy that the concrete binding uses for clicks. Its static inflate and
 * bind factories all resolve to the same layout, and the shorter forms pass DataBindingUtil's
 * default component.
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
import com.ralvanix.meeting.ui.record.UpdateRemarkFragment;
import com.ralvanix.meeting.widget.PowerfulEditText;

public abstract class FragmentRemarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView callImg;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout frameLayout7;

  @NonNull
  public final PowerfulEditText remark;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through setClickproxy in the concrete subclass; getClickproxy returns it.
   */
  @Bindable
  protected UpdateRemarkFragment.Clickproxy mClickproxy;

  /**
   * The local field count tells the base class how many observable fields can be registered. The
   * concrete subclass passes 0.
   */
  protected FragmentRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callImg, View divider, ConstraintLayout frameLayout7, PowerfulEditText remark,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callImg = callImg;
    this.divider = divider;
    this.frameLayout7 = frameLayout7;
    this.remark = remark;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete subclass, which stores the proxy and requests a rebind.
   */
  public abstract void setClickproxy(@Nullable UpdateRemarkFragment.Clickproxy Clickproxy);

  @Nullable
  public UpdateRemarkFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * attachToRoot follows LayoutInflater's rule: when true, the inflated root is added to root.
   */
  @NonNull
  public static FragmentRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemarkBinding>inflateInternal(inflater, R.layout.fragment_remark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentRemarkBinding>inflateInternal(inflater, R.layout.fragment_remark, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRemarkBinding)bind(component, view, R.layout.fragment_remark);
  }
}
