/*
 * Declares the view fields and bindable properties for the dialog_live_jion_link layout, with
 * static factories that inflate or bind it. It exposes two buttons and a plain View. It also holds
 * a click proxy and a LiveViewModel, which the implementing class receives through the abstract
 * setters.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.dialog.LiveJionLinkDialog;
import com.ralvanix.meeting.viewmodel.live.LiveViewModel;

public abstract class DialogLiveJionLinkBinding extends ViewDataBinding {

    @NonNull
    public final Button cancel;
    @NonNull
    public final Button closeLink;
    @NonNull
    public final View line2;
    /**
     * Written only through setClickproxy and setVm so the subclass can mark the binding dirty; the
     * getters return the last value set, which may be null.
     */
    @Bindable
    protected LiveJionLinkDialog.Clickproxy mClickproxy;

    @Bindable
    protected LiveViewModel mVm;

    /**
     * The views arrive already looked up from the inflated tree; _localFieldCount is how many
     * observable fields the subclass watches.
     */
    protected DialogLiveJionLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button cancel, Button closeLink, View line2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.closeLink = closeLink;
        this.line2 = line2;
    }

    public abstract void setClickproxy(@Nullable LiveJionLinkDialog.Clickproxy clickproxy);

    @Nullable
    public LiveJionLinkDialog.Clickproxy getClickproxy() {
        return mClickproxy;
    }

    public abstract void setVm(@Nullable LiveViewModel vm);

    @Nullable
    public LiveViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogLiveJionLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveJionLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // params and may be null.
        return ViewDataBinding.<DialogLiveJionLinkBinding>inflateInternal(inflater, R.layout.dialog_live_jion_link, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLiveJionLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveJionLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<DialogLiveJionLinkBinding>inflateInternal(inflater, R.layout.dialog_live_jion_link, null, false, component);
    }

    public static DialogLiveJionLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveJionLinkBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLiveJionLinkBinding)bind(component, view, R.layout.dialog_live_jion_link);
    }
}
