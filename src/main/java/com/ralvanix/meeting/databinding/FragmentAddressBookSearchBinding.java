/*
 * Declares the typed handle for the address-book search layout. It holds the search field and
 * toolbar views, plus a click proxy and a view model kept as bindable variables whose setters a
 * subclass supplies. Every static inflate and bind method resolves to the
 * fragment_address_book_search layout. They differ only in whether a parent is given and which
 * binding component is used.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.ui.record.AddressBookSearchFragment;
import com.ralvanix.meeting.viewmodel.record.AddressBookViewModel;
import com.ralvanix.meeting.widget.PowerfulEditText;

public abstract class FragmentAddressBookSearchBinding extends ViewDataBinding {

    public final PowerfulEditText searchUser;
    public final Toolbar toolbar;
    @Bindable
    protected AddressBookSearchFragment.Clickproxy mClickproxy;
    @Bindable
    protected AddressBookViewModel mVm;

    /**
     * The views arrive already located by the subclass; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected FragmentAddressBookSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PowerfulEditText searchUser, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchUser = searchUser;
        this.toolbar = toolbar;
    }
    public abstract void setClickproxy(@Nullable AddressBookSearchFragment.Clickproxy clickproxy);
    public abstract void setVm(@Nullable AddressBookViewModel vm);

    @Nullable
    public AddressBookSearchFragment.Clickproxy getClickproxy() {
        return mClickproxy;
    }

    @Nullable
    public AddressBookViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAddressBookSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil; when attachToRoot is true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddressBookSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAddressBookSearchBinding>inflateInternal(inflater, com.ralvanix.meeting.R.layout.fragment_address_book_search, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddressBookSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddressBookSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned binding's root is not attached to anything.
        return androidx.databinding.ViewDataBinding.<FragmentAddressBookSearchBinding>inflateInternal(inflater, com.ralvanix.meeting.R.layout.fragment_address_book_search, null, false, component);
    }
    public static FragmentAddressBookSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddressBookSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Fetches or creates the binding for a view already inflated; the cast assumes the view
        // came from fragment_address_book_search.
        return (FragmentAddressBookSearchBinding)bind(component, view, com.ralvanix.meeting.R.layout.fragment_address_book_search);
    }
}
