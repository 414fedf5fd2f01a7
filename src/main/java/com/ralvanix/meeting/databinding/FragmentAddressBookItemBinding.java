/*
 * Declares the typed binding for the fragment_address_book_item layout, with five view references
 * and two bindable variables: the AddressBookInfo entity and an AddressBookFragment click proxy.
 * The constructor stores the views as given, and the abstract setters leave recording changes and
 * rebinding to a subclass, while the getters return the stored values. Instances are produced by
 * the static inflate overloads or by bind on an existing view, using the default binding component
 * unless one is passed.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;
import com.ralvanix.meeting.ui.record.AddressBookFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAddressBookItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView avatarTv;

    /**
     * Typed as ConstraintLayout, so callers can use it as a view group without casting.
     */
    @NonNull
    public final ConstraintLayout headBar;

    @NonNull
    public final AppCompatTextView meetingId;

    @NonNull
    public final AppCompatTextView username;

    /**
     * Both variables start null, so getEntity and getClickproxy return null until their setters
     * run.
     */
    @Bindable
    protected AddressBookInfo mEntity;

    @Bindable
    protected AddressBookFragment.Clickproxy mClickproxy;

    protected FragmentAddressBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar, TextView avatarTv, ConstraintLayout headBar
        , AppCompatTextView meetingId, AppCompatTextView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.avatarTv = avatarTv;
        this.headBar = headBar;
        this.meetingId = meetingId;
        this.username = username;
    }

    /**
     * Abstract so the concrete binding can record the change and request a rebind.
     */
    public abstract void setEntity(@Nullable AddressBookInfo Entity);

    public abstract void setClickproxy(@Nullable AddressBookFragment.Clickproxy Clickproxy);

    @Nullable
    public AddressBookInfo getEntity() {
        return mEntity;
    }

    @Nullable
    public AddressBookFragment.Clickproxy getClickproxy() {
        return mClickproxy;
    }

    /**
     * Inflates under root, attaches only when attachToRoot is true, and uses the default
     * component.
     */
    @NonNull
    public static FragmentAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddressBookItemBinding>inflateInternal(inflater, R.layout.fragment_address_book_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static FragmentAddressBookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAddressBookItemBinding>inflateInternal(inflater, R.layout.fragment_address_book_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout and casts the result to this type.
     */
    public static FragmentAddressBookItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressBookItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentAddressBookItemBinding)bind(component, view, R.layout.fragment_address_book_item);
    }
}
