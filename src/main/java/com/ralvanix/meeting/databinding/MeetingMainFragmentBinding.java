/*
 * Gives typed access to the views of the meeting_main_fragment layout and to one bindable
 * click-proxy variable, on top of androidx ViewDataBinding. The constructor receives the view
 * references in a fixed order and stores each in a final field, while a subclass supplies the
 * actual views and the setter for the proxy. Each static inflate and bind overload without a
 * component passes DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
 * Those overloads hand R.layout.meeting_main_fragment to ViewDataBinding to build or attach the
 * binding.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralvanix.meeting.ui.meet.MeetingMainActivity;
import com.ralvanix.meeting.widget.IndicatorView;
import com.ralvanix.meeting.widget.MeetingHeadBarView;
import com.ralvanix.meeting.widget.RemovableViewTemp;

public abstract class MeetingMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton acbTag;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flLockLock;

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
  public final ImageView imgHand;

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
  public final LinearLayout llCameraStatus;

  @NonNull
  public final LinearLayout llFloatCons;

  @NonNull
  public final LinearLayout llHandUpStatus;

  @NonNull
  public final LinearLayout llMicStatus;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGraph;

  @NonNull
  public final TextView tvHand;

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
  public final RemovableViewTemp txcloudView;

  @NonNull
  public final RecyclerView videoViewList;

  @Bindable
  protected MeetingMainActivity.Clickproxy mClickproxy;

  /**
   * Parameters follow the field order exactly, so a caller that casts views out of an array must
   * pass them in this sequence; _localFieldCount tells ViewDataBinding how many observable fields
   * the subclass tracks.
   */
  protected MeetingMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton acbTag, FrameLayout flContainer, FrameLayout flLockLock,
      ConstraintLayout floatLabelMenu, ConstraintLayout floatMenu, ConstraintLayout frameLayout,
      MeetingHeadBarView headBar, ImageView imgCamera, ImageView imgClose, ImageView imgEmpty,
      ImageView imgGraph, ImageView imgHand, ImageView imgManager, ImageView imgMic,
      AppCompatImageView imgMicSuspension, ImageView imgPen, ImageView imgRecord,
      ImageView imgRubber, ImageView imgWithdraw, IndicatorView indicator, ImageView ivLockLock,
      LinearLayout llCameraStatus, LinearLayout llFloatCons, LinearLayout llHandUpStatus,
      LinearLayout llMicStatus, TextView tvCamera, TextView tvClose, TextView tvEmpty,
      TextView tvGraph, TextView tvHand, TextView tvManager, TextView tvMic, TextView tvPen,
      TextView tvRecord, TextView tvRubber, TextView tvTag, TextView tvWithdraw,
      RemovableViewTemp txcloudView, RecyclerView videoViewList) {
    // The base constructor runs first, as Java requires, and records the binding component and
    // root view before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acbTag = acbTag;
    this.flContainer = flContainer;
    this.flLockLock = flLockLock;
    this.floatLabelMenu = floatLabelMenu;
    this.floatMenu = floatMenu;
    this.frameLayout = frameLayout;
    this.headBar = headBar;
    this.imgCamera = imgCamera;
    this.imgClose = imgClose;
    this.imgEmpty = imgEmpty;
    this.imgGraph = imgGraph;
    this.imgHand = imgHand;
    this.imgManager = imgManager;
    this.imgMic = imgMic;
    this.imgMicSuspension = imgMicSuspension;
    this.imgPen = imgPen;
    this.imgRecord = imgRecord;
    this.imgRubber = imgRubber;
    this.imgWithdraw = imgWithdraw;
    this.indicator = indicator;
    this.ivLockLock = ivLockLock;
    this.llCameraStatus = llCameraStatus;
    this.llFloatCons = llFloatCons;
    this.llHandUpStatus = llHandUpStatus;
    this.llMicStatus = llMicStatus;
    this.tvCamera = tvCamera;
    this.tvClose = tvClose;
    this.tvEmpty = tvEmpty;
    this.tvGraph = tvGraph;
    this.tvHand = tvHand;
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
   * Implemented by the subclass, which stores the proxy, marks the binding dirty and requests a
   * rebind; null is accepted, and clicks then do nothing in that subclass.
   */
  public abstract void setClickproxy(@Nullable MeetingMainActivity.Clickproxy clickproxy);

  @Nullable
  public MeetingMainActivity.Clickproxy getClickproxy() {
    // Returns whatever was last stored, or null if setClickproxy was never called.
    return mClickproxy;
  }

  @NonNull
  public static MeetingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; root and attachToRoot keep their
    // LayoutInflater meaning, so with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.meeting_main_fragment under root and returns the binding
    // for the inflated view, typed by the explicit type argument.
    return ViewDataBinding.<MeetingMainFragmentBinding>inflateInternal(inflater, R.layout.meeting_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the component overload passes a null root and attachToRoot false,
    // so the caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout parameters from a parent are not applied to the inflated root at
    // inflation time.
    return ViewDataBinding.<MeetingMainFragmentBinding>inflateInternal(inflater, R.layout.meeting_main_fragment, null, false, component);
  }

  public static MeetingMainFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result to
    // this type.
    return (MeetingMainFragmentBinding)bind(component, view, R.layout.meeting_main_fragment);
  }
}
