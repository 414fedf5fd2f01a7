/*
 * Declares the view references and bindable inputs for the dialog_live_link layout, along with
 * static entry points that create a binding for it. inflate builds the layout from an inflater,
 * and bind attaches to a view that is already inflated. Both resolve through the base class to a
 * concrete binding, which fills the fields and implements the two abstract setters. The getters
 * return the last values those setters stored, or null before any set.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.dialog.LiveCloseLinkDialog;
import com.ralvanix.meeting.viewmodel.live.LiveViewModel;

public abstract class DialogLiveLinkBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView closeLink;

  @NonNull
  public final View line2;

  /**
   * Read by the concrete binding when a button is clicked; null until setClickproxy runs.
   */
  @Bindable
  protected LiveCloseLinkDialog.Clickproxy mClickproxy;

  /**
   * Whether any view reads this depends on the concrete binding's executeBindings.
   */
  @Bindable
  protected LiveViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The views come from the subclass's mapping of the inflated tree.
   */
  protected DialogLiveLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView closeLink, View line2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.closeLink = closeLink;
    this.line2 = line2;
  }

  public abstract void setClickproxy(@Nullable LiveCloseLinkDialog.Clickproxy clickproxy);

  @Nullable
  public LiveCloseLinkDialog.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  public abstract void setVm(@Nullable LiveViewModel vm);

  @Nullable
  public LiveViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; a non-null root also supplies layout params.
   */
  @NonNull
  public static DialogLiveLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLiveLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument must match the binding class of dialog_live_link, or the returned value
    // fails when used as DialogLiveLinkBinding.
    return ViewDataBinding.<DialogLiveLinkBinding>inflateInternal(inflater, R.layout.dialog_live_link, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLiveLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<DialogLiveLinkBinding>inflateInternal(inflater, R.layout.dialog_live_link, null, false, component);
  }

  /**
   * For a view already inflated from dialog_live_link; it returns the binding tied to that view.
   */
  public static DialogLiveLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogLiveLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view came from dialog_live_link; the layout id tells the base class
    // which binding to create.
    return (DialogLiveLinkBinding)bind(component, view, R.layout.dialog_live_link);
  }
}
