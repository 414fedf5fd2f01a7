/*
 * Holds typed references to the views of the meeting_main_fragment_demo layout and one bindable
 * Clickproxy variable, and offers static factories that either inflate that layout or bind a view
 * already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its matching overload, which then calls
 * ViewDataBinding.inflateInternal or bind with R.layout.meeting_main_fragment_demo. A concrete
 * subclass fills every view field once through the protected constructor and implements
 * setClickproxy. getClickproxy reads the same protected field that the setter writes.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.meet.MeetingUiDemoActivity;
import com.ralvanix.meeting.widget.IndicatorView;
import com.ralvanix.meeting.widget.MeetingHeadBarView;
import com.ralvanix.meeting.widget.RemovableView;

/**
 * Abstract so that a subclass can supply the variable setter and the binding logic. The view
 * fields are public and final, so callers can reach each view straight after construction and the
 * references cannot be swapped later.
 */
public abstract class MeetingMainFragmentDemoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton acbTag;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flLockLock;

  @NonNull
  public final ConstraintLayout floatCons;

  @NonNull
  public final ConstraintLayout floatLabelMenu;

  @NonNull
  public final ConstraintLayout floatMenu;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final MeetingHeadBarView headBar;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgGraph;

  @NonNull
  public final ImageView imgManager;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final AppCompatImageView imgMicSuspension;

  @NonNull
  public final ImageView imgPen;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgRubber;

  @NonNull
  public final ImageView imgWithdraw;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ImageView ivLockLock;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGraph;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvPen;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRubber;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final RemovableView txcloudView;

  @NonNull
  public final RecyclerView videoViewList;

  /**
   * Null until setClickproxy runs. It is protected so the subclass setter can write it and so its
   * click handling can read it when a click happens.
   */
  @Bindable
  protected MeetingUiDemoActivity.Clickproxy mClickproxy;

  /**
   * Arguments are positional and must come in the same order as the fields. _localFieldCount goes
   * to ViewDataBinding and sets how many observable fields the binding tracks.
   */
  protected MeetingMainFragmentDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton acbTag, FrameLayout flContainer, FrameLayout flLockLock,
      ConstraintLayout floatCons, ConstraintLayout floatLabelMenu, ConstraintLayout floatMenu,
      ConstraintLayout frameLayout, MeetingHeadBarView headBar, ImageView imgCamera,
      ImageView imgClose, ImageView imgEmpty, ImageView imgGraph, ImageView imgManager,
      ImageView imgMic, AppCompatImageView imgMicSuspension, ImageView imgPen, ImageView imgRecord,
      ImageView imgRubber, ImageView imgWithdraw, IndicatorView indicator, ImageView ivLockLock,
      TextView tvCamera, TextView tvClose, TextView tvEmpty, TextView tvGraph, TextView tvManager,
      TextView tvMic, TextView tvPen, TextView tvRecord, TextView tvRubber, TextView tvTag,
      TextView tvWithdraw, RemovableView txcloudView, RecyclerView videoViewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acbTag = acbTag;
    this.flContainer = flContainer;
    this.flLockLock = flLockLock;
    this.floatCons = floatCons;
    this.floatLabelMenu = floatLabelMenu;
    this.floatMenu = floatMenu;
    this.frameLayout = frameLayout;
    this.headBar = headBar;
    this.imgCamera = imgCamera;
    this.imgClose = imgClose;
    this.imgEmpty = imgEmpty;
    this.imgGraph = imgGraph;
    this.imgManager = imgManager;
    this.imgMic = imgMic;
    this.imgMicSuspension = imgMicSuspension;
    this.imgPen = imgPen;
    this.imgRecord = imgRecord;
    this.imgRubber = imgRubber;
    this.imgWithdraw = imgWithdraw;
    this.indicator = indicator;
    this.ivLockLock = ivLockLock;
    this.tvCamera = tvCamera;
    this.tvClose = tvClose;
    this.tvEmpty = tvEmpty;
    this.tvGraph = tvGraph;
    this.tvManager = tvManager;
    this.tvMic = tvMic;
    this.tvPen = tvPen;
    this.tvRecord = tvRecord;
    this.tvRubber = tvRubber;
    this.tvTag = tvTag;
    this.tvWithdraw = tvWithdraw;
    this.txcloudView = txcloudView;
    this.videoViewList = videoViewList;
  }

  /**
   * Implementations must store the value in mClickproxy, because getClickproxy returns only that
   * field.
   */
  public abstract void setClickproxy(@Nullable MeetingUiDemoActivity.Clickproxy clickproxy);

  @Nullable
  public MeetingUiDemoActivity.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root, following LayoutInflater rules.
   */
  @NonNull
  public static MeetingMainFragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-chosen component passed through to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static MeetingMainFragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingMainFragmentDemoBinding>inflateInternal(inflater, R.layout.meeting_main_fragment_demo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere and the caller
   * must add it to a hierarchy.
   */
  @NonNull
  public static MeetingMainFragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingMainFragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag match the parentless overload above.
    return ViewDataBinding.<MeetingMainFragmentDemoBinding>inflateInternal(inflater, R.layout.meeting_main_fragment_demo, null, false, component);
  }

  /**
   * The view must be the root of a meeting_main_fragment_demo layout, because the layout id passed
   * on is fixed.
   */
  @NonNull
  public static MeetingMainFragmentDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingMainFragmentDemoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (MeetingMainFragmentDemoBinding)bind(component, view, R.layout.meeting_main_fragment_demo);
  }
}
