/*
 * Declares the view references for the dialog_live_password layout and its single bindable input,
 * a ClickProXy. The views are two buttons, cancleBtn and determineBtn, an editPassword text field
 * and a tx text view. Static inflate methods build the layout, and bind wraps a view that is
 * already inflated. Both return the concrete binding that fills these fields and implements
 * setClickproxy. getClickproxy returns the last stored proxy, or null before any set.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.dialog.LivePasswordDialog;

public abstract class DialogLivePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button cancleBtn;

  @NonNull
  public final Button determineBtn;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final TextView tx;

  /**
   * Read when either button is clicked; null until setClickproxy is called.
   */
  @Bindable
  protected LivePasswordDialog.ClickProXy mClickproxy;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. The views are
   * passed in from the subclass's mapping of the inflated layout.
   */
  protected DialogLivePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancleBtn, Button determineBtn, AppCompatEditText editPassword, TextView tx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancleBtn = cancleBtn;
    this.determineBtn = determineBtn;
    this.editPassword = editPassword;
    this.tx = tx;
  }

  /**
   * Implementations store the proxy in mClickproxy.
   */
  public abstract void setClickproxy(@Nullable LivePasswordDialog.ClickProXy clickproxy);

  @Nullable
  public LivePasswordDialog.ClickProXy getClickproxy() {
    return mClickproxy;
  }

  /**
   * Uses the default DataBindingComponent. When root is non-null it supplies layout params, and
   * the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogLivePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLivePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_live_password and returns its binding typed as this class.
    return ViewDataBinding.<DialogLivePasswordBinding>inflateInternal(inflater, R.layout.dialog_live_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLivePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<DialogLivePasswordBinding>inflateInternal(inflater, R.layout.dialog_live_password, null, false, component);
  }

  /**
   * For a view inflated from dialog_live_password; it returns the binding tied to that view.
   */
  public static DialogLivePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogLivePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class; a view from another layout will
    // not yield this type.
    return (DialogLivePasswordBinding)bind(component, view, R.layout.dialog_live_password);
  }
}
