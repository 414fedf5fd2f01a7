/*
 * Declares the typed handle for the fragment_audience_item layout: four final view references, the
 * bindable LiveListInfoModel, and static bind and inflate entry points. The non-deprecated
 * overloads fill in DataBindingUtil's default component and call the deprecated ones. Those in
 * turn hand the layout id to ViewDataBinding.inflateInternal or bind. setModel is abstract;
 * FragmentAudienceItemBindingImpl stores the model, marks it dirty and schedules the rebind that
 * copies its texts into the views.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.live.LiveListInfoModel;

public abstract class FragmentAudienceItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImg;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView liveStatus;
    @NonNull
    public final TextView sumTx;
    /**
     * Written by the subclass's setModel; getModel returns it without triggering any rebind.
     */
    @Bindable
    protected LiveListInfoModel mModel;

    protected FragmentAudienceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView bgImg
            , ConstraintLayout container
            , ImageView liveStatus
            , TextView sumTx
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // FragmentAudienceItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImg = bgImg;
        this.container = container;
        this.liveStatus = liveStatus;
        this.sumTx = sumTx;
    }

    @Nullable
    public static FragmentAudienceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static FragmentAudienceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules. With attachToRoot false, root only
        // supplies layout params and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audience_item, root, attachToRoot, component);
    }

    @Deprecated
    @Nullable
    public static FragmentAudienceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the item view is inflated detached, with no parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audience_item, null, false, component);
    }

    @Deprecated
    @Nullable
    public static FragmentAudienceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAudienceItemBinding) bind(component, view, R.layout.fragment_audience_item);
    }

    @NonNull
    public static FragmentAudienceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAudienceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations must store the model and schedule a rebind; a null model clears the bound
     * texts.
     */
    public abstract void setModel(@Nullable LiveListInfoModel model);

    @Nullable
    public LiveListInfoModel getModel() {
        return mModel;
    }
}
