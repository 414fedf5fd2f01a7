/*
 * Holds typed references to the views of choose_menu_layout, which are seventeen
 * AppCompatImageView fields and one ConstraintLayout Group, together with a single bindable
 * DrawMenuDialog.Clickproxy. The constructor only stores the views it is handed. The abstract
 * setClickproxy leaves the handling of a new proxy to the concrete binding class. The static
 * inflate and bind overloads either create the layout or attach to an existing view and return the
 * binding.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.widget.DrawMenuDialog;

public abstract class ChooseMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowLine;

  @NonNull
  public final AppCompatImageView black;

  @NonNull
  public final AppCompatImageView blue;

  @NonNull
  public final AppCompatImageView circular;

  @NonNull
  public final AppCompatImageView green;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once, so callers
   * can show or hide them together through this one field.
   */
  @NonNull
  public final Group groupGraph;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final AppCompatImageView penBold;

  @NonNull
  public final AppCompatImageView penHeavy;

  @NonNull
  public final AppCompatImageView penLight;

  @NonNull
  public final AppCompatImageView penNormal;

  @NonNull
  public final AppCompatImageView penRegular;

  @NonNull
  public final AppCompatImageView rectangle;

  @NonNull
  public final AppCompatImageView red;

  @NonNull
  public final AppCompatImageView triangle;

  @NonNull
  public final AppCompatImageView violet;

  @NonNull
  public final AppCompatImageView white;

  @NonNull
  public final AppCompatImageView yellow;

  /**
   * The only bindable variable, since this layout binds no model. The proxy is the only value a
   * caller sets.
   */
  @Bindable
  protected DrawMenuDialog.Clickproxy mClickproxy;

  /**
   * The concrete class must pass the views in this exact parameter order. Nearly all the
   * parameters share the AppCompatImageView type, so swapping two of them would still compile and
   * would attach the wrong view to a field.
   */
  protected ChooseMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowLine, AppCompatImageView black, AppCompatImageView blue,
      AppCompatImageView circular, AppCompatImageView green, Group groupGraph,
      AppCompatImageView line, AppCompatImageView penBold, AppCompatImageView penHeavy,
      AppCompatImageView penLight, AppCompatImageView penNormal, AppCompatImageView penRegular,
      AppCompatImageView rectangle, AppCompatImageView red, AppCompatImageView triangle,
      AppCompatImageView violet, AppCompatImageView white, AppCompatImageView yellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLine = arrowLine;
    this.black = black;
    this.blue = blue;
    this.circular = circular;
    this.green = green;
    this.groupGraph = groupGraph;
    this.line = line;
    this.penBold = penBold;
    this.penHeavy = penHeavy;
    this.penLight = penLight;
    this.penNormal = penNormal;
    this.penRegular = penRegular;
    this.rectangle = rectangle;
    this.red = red;
    this.triangle = triangle;
    this.violet = violet;
    this.white = white;
    this.yellow = yellow;
  }

  /**
   * Left abstract, so the class that fills the views also decides how a new proxy is applied.
   */
  public abstract void setClickproxy(@Nullable DrawMenuDialog.Clickproxy clickproxy);

  @Nullable
  public DrawMenuDialog.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  @NonNull
  public static ChooseMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent controls whether the root is added to parent, while the parent supplies
    // layout params in both cases.
    return ViewDataBinding.<ChooseMenuLayoutBinding>inflateInternal(inflater, R.layout.choose_menu_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ChooseMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout params and is returned
    // detached.
    return ViewDataBinding.<ChooseMenuLayoutBinding>inflateInternal(inflater, R.layout.choose_menu_layout, null, false, component);
  }

  public static ChooseMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from choose_menu_layout, and the cast relies on that layout
    // id.
    return (ChooseMenuLayoutBinding)bind(component, view, R.layout.choose_menu_layout);
  }
}
