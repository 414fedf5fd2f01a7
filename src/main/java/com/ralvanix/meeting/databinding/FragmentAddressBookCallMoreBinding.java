/*
 * Declares the typed binding for the fragment_address_book_call_more layout: four public view
 * references passed in by the constructor, plus three nullable bindable variables (adapter, click
 * proxy, view model) whose setters are left to a subclass. Callers get an instance from one of the
 * static inflate overloads, or from bind on a view already inflated from this layout. Each path
 * resolves the layout id, and when no component is given it uses the default binding component
 * from DataBindingUtil. The getters return only the stored fields, so they reflect the last setter
 * call and not the state of the views.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.AddressBookCallAdapter;
import com.ralvanix.meeting.ui.record.AddressBookCallFragment;
import com.ralvanix.meeting.viewmodel.record.AddressBookViewModel;

public abstract class FragmentAddressBookCallMoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView callImg;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView selectMax;

    @NonNull
    public final TextView selectTv;

    /**
     * Holds the adapter last passed to setAdapter; it stays null until one is set.
     */
    @Bindable
    protected AddressBookCallAdapter mAdapter;

    @Bindable
    protected AddressBookCallFragment.Clickproxy mClickproxy;

    @Bindable
    protected AddressBookViewModel mVm;

    /**
     * Stores each view argument as given in its final field; the subclass supplies them in the
     * order callImg, list, selectMax, selectTv.
     */
    protected FragmentAddressBookCallMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView callImg, RecyclerView list, TextView selectMax, TextView selectTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callImg = callImg;
        this.list = list;
        this.selectMax = selectMax;
        this.selectTv = selectTv;
    }

    /**
     * Abstract so the concrete binding can mark the value dirty and schedule a rebind; the
     * matching getter here just returns the field.
     */
    public abstract void setAdapter(@Nullable AddressBookCallAdapter Adapter);

    public abstract void setClickproxy(@Nullable AddressBookCallFragment.Clickproxy Clickproxy);

    public abstract void setVm(@Nullable AddressBookViewModel Vm);

    @Nullable
    public AddressBookCallAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public AddressBookCallFragment.Clickproxy getClickproxy() {
        return mClickproxy;
    }

    @Nullable
    public AddressBookViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates the layout under root, attaches it only when attachToRoot is true, and delegates
     * with the default component.
     */
    @NonNull
    public static FragmentAddressBookCallMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressBookCallMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddressBookCallMoreBinding>inflateInternal(inflater, R.layout.fragment_address_book_call_more, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentAddressBookCallMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressBookCallMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAddressBookCallMoreBinding>inflateInternal(inflater, R.layout.fragment_address_book_call_more, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component, and casts the
     * result to this type.
     */
    public static FragmentAddressBookCallMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressBookCallMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddressBookCallMoreBinding)bind(component, view, R.layout.fragment_address_book_call_more);
    }
}
