/*
 * Abstract binding for one call-picker row. It holds the avatar image, its text view and the check
 * box as final fields, and keeps the bound AddressBookInfo in mEntity. The inflate and bind
 * factories pass R.layout.fragment_address_book_call_item to ViewDataBinding, using either the
 * default component or an explicit one. A subclass implements setEntity and turns the entity into
 * view contents.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for one row of the call picker, R.layout.fragment_address_book_call_item: a check box,
 * the avatar with its letter stand-in, and the contact name.
 */
public abstract class FragmentAddressBookCallItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views found in the layout, and never reassigned.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Written only by the subclass's setEntity. getEntity returns it as stored, so it is null until
   * an entity is set.
   */
  @Bindable
  protected AddressBookInfo mEntity;

  protected FragmentAddressBookCallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar,
      TextView avatarTv,
      AppCompatCheckBox checkbox) {
    // _localFieldCount is the number of observable-field slots the subclass registers; the row
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarTv = avatarTv;
    this.checkbox = checkbox;
  }

  /**
   * The implementation stores the entity, marks it dirty and requests a rebind. A null entity is
   * accepted.
   */
  public abstract void setEntity(@Nullable AddressBookInfo Entity);

  @Nullable
  public AddressBookInfo getEntity() {
    return mEntity;
  }

  @NonNull
  public static FragmentAddressBookCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, but with an explicit binding component.
    return ViewDataBinding.<FragmentAddressBookCallItemBinding>inflateInternal(inflater, R.layout.fragment_address_book_call_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentAddressBookCallItemBinding>inflateInternal(inflater, R.layout.fragment_address_book_call_item, null, false, component);
  }

  /**
   * view must be the root of a fragment_address_book_call_item layout.
   */
  public static FragmentAddressBookCallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookCallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of this layout, or the cast has nothing to match.
    return (FragmentAddressBookCallItemBinding)bind(component, view, R.layout.fragment_address_book_call_item);
  }
}
