/*
 * Declares the typed binding for the fragment_letter_item layout: it exposes letterTv, holds the
 * bound RegionModel and offers static factories. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, and uses DataBindingUtil's
 * default component when none is given.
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

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.login.RegionModel;

public abstract class FragmentLetterItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView letterTv;
    @Bindable
    protected RegionModel mModel;

    /**
     * Receives the view already located for letterTv; the subclass supplies the count of local
     * observable fields.
     */
    protected FragmentLetterItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView letterTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.letterTv = letterTv;
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the text
     * follows the new model.
     */
    public abstract void setModel(@Nullable RegionModel Model);
    @Nullable
    public RegionModel getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentLetterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLetterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLetterItemBinding>inflateInternal(inflater, R.layout.fragment_letter_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLetterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return ViewDataBinding.<FragmentLetterItemBinding>inflateInternal(inflater, R.layout.fragment_letter_item, null, false, component);
    }
    public static FragmentLetterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLetterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_letter_item; another layout yields
        // a different binding type.
        return (FragmentLetterItemBinding)bind(component, view, R.layout.fragment_letter_item);
    }
}
