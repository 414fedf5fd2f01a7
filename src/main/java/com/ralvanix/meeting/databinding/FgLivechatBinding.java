/*
 * Declares the typed binding for the R.layout.fg_livechat layout. Public final fields hold the
 * inflated child views. Three @Bindable fields hold the LiveViewModel, the LiveChatFg.ClickProxy
 * and the LiveChatAdapter that the concrete subclass applies to those views. The setters are
 * abstract so that subclass can record which input changed and schedule a rebind, while the
 * getters only return the stored fields. Every static inflate and bind overload reaches
 * ViewDataBinding with the same layout id, so callers obtain instances through them rather than
 * through the protected constructor.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.live.LiveChatAdapter;
import com.ralvanix.meeting.ui.live.LiveChatFg;
import com.ralvanix.meeting.viewmodel.live.LiveViewModel;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;

public abstract class FgLivechatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView beauty;

  @NonNull
  public final BeautyPanel beautyPanel;

  @NonNull
  public final ConstraintLayout bottomCons;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView frontCamera;

  @NonNull
  public final ConstraintLayout inputCons;

  @NonNull
  public final ImageView ligature;

  @NonNull
  public final View lineChat;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final ImageView micphone;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ConstraintLayout moreCons;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ConstraintLayout snedCons;

  @NonNull
  public final ConstraintLayout titleCons;

  @Bindable
  protected LiveViewModel mVm;

  @Bindable
  protected LiveChatFg.ClickProxy mClickProxy;

  @Bindable
  protected LiveChatAdapter mAdapter;

  /**
   * Stores views that the subclass has already located and cast. _localFieldCount tells the base
   * class how many observable slots to reserve for listeners; FgLivechatBindingImpl passes 1, for
   * vm.isLink.
   */
  protected FgLivechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView beauty, BeautyPanel beautyPanel, ConstraintLayout bottomCons, ImageView camera,
      RecyclerView chatList, ConstraintLayout container, ImageView frontCamera,
      ConstraintLayout inputCons, ImageView ligature, View lineChat, EditText messageEt,
      ImageView micphone, ImageView more, ConstraintLayout moreCons, Button sendBtn,
      ConstraintLayout snedCons, ConstraintLayout titleCons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beauty = beauty;
    this.beautyPanel = beautyPanel;
    this.bottomCons = bottomCons;
    this.camera = camera;
    this.chatList = chatList;
    this.container = container;
    this.frontCamera = frontCamera;
    this.inputCons = inputCons;
    this.ligature = ligature;
    this.lineChat = lineChat;
    this.messageEt = messageEt;
    this.micphone = micphone;
    this.more = more;
    this.moreCons = moreCons;
    this.sendBtn = sendBtn;
    this.snedCons = snedCons;
    this.titleCons = titleCons;
  }

  public abstract void setVm(@Nullable LiveViewModel vm);

  /**
   * Returns the last value passed to setVm, or null before any call.
   */
  @Nullable
  public LiveViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable LiveChatFg.ClickProxy clickProxy);

  @Nullable
  public LiveChatFg.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setAdapter(@Nullable LiveChatAdapter adapter);

  @Nullable
  public LiveChatAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static FgLivechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for a caller that supplies its own binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FgLivechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgLivechatBinding>inflateInternal(inflater, R.layout.fg_livechat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static FgLivechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgLivechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgLivechatBinding>inflateInternal(inflater, R.layout.fg_livechat, null, false, component);
  }

  /**
   * The view must be the root of an fg_livechat layout. The two-argument overload casts the
   * resulting binding to this type.
   */
  public static FgLivechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgLivechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgLivechatBinding)bind(component, view, R.layout.fg_livechat);
  }
}
