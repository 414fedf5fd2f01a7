/*
 * Declares the typed handle for one participant row. It exposes public references to the avatar
 * letter text and four icons, plus the bound MemberEntity. Every static inflate and bind overload
 * routes to the ViewDataBinding helpers with R.layout.item_user_layout. The subclass passes the
 * concrete views into the constructor and implements setEntity.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.trtc.MemberEntity;

/**
 * Binding for one member row of the participant list, R.layout.item_user_layout: the avatar, its
 * letter stand-in, the name, and the hand-up, mic, camera and more icons.
 */
public abstract class ItemUserLayoutBinding extends ViewDataBinding {
  /**
   * These fields are held directly because executeBindings only writes the avatar image and the
   * name. The camera, hand-up, mic and more icons and avatarTv receive no bound values.
   */
  @NonNull
  public final AppCompatImageView acivCamera;

  @NonNull
  public final AppCompatImageView acivHandUp;

  @NonNull
  public final AppCompatImageView acivMic;

  @NonNull
  public final AppCompatImageView acivMore;

  @NonNull
  public final TextView avatarTv;

  /**
   * Holds the last entity passed to setEntity; it is null until one is set.
   */
  @Bindable
  protected MemberEntity mEntity;

  /**
   * The views arrive already looked up, in the order camera, hand-up, mic, more, letter text. The
   * subclass takes them from array slots 6, 4, 5, 7 and 3.
   */
  protected ItemUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acivCamera,
      AppCompatImageView acivHandUp,
      AppCompatImageView acivMic,
      AppCompatImageView acivMore,
      TextView avatarTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acivCamera = acivCamera;
    this.acivHandUp = acivHandUp;
    this.acivMic = acivMic;
    this.acivMore = acivMore;
    this.avatarTv = avatarTv;
  }

  public abstract void setEntity(@Nullable MemberEntity Entity);

  @Nullable
  public MemberEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot true the row is added to root; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserLayoutBinding>inflateInternal(inflater, R.layout.item_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so XML layout params on the row root are not applied.
    return ViewDataBinding.<ItemUserLayoutBinding>inflateInternal(inflater, R.layout.item_user_layout, null, false, component);
  }

  /**
   * view must be the root of a item_user_layout layout.
   */
  public static ItemUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated item_user_layout view instead of inflating a new
    // one.
    return (ItemUserLayoutBinding)bind(component, view, R.layout.item_user_layout);
  }
}
