/*
 * Declares the view fields and the two bindable properties for the dialog_link_apply layout, plus
 * static factories that inflate or bind that layout and return the concrete binding. Callers
 * supply a click proxy and a LinkModel through the abstract setters, and the implementing class
 * turns those into view updates.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.live.LinkModel;
import com.ralvanix.meeting.ui.dialog.LinkApplyingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogLinkApplyBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView avatarTv;
    @NonNull
    public final ConstraintLayout bgCons;
    @NonNull
    public final View line1;
    @NonNull
    public final TextView nameApply;
    /**
     * Both properties are stored here but written only through the abstract setters, so the
     * subclass can mark them dirty and schedule a rebind; the getters return the last value set,
     * which may be null.
     */
    @Bindable
    protected LinkApplyingDialog.Clickproxy mClickproxy;

    @Bindable
    protected LinkModel mModel;

    /**
     * The view arguments arrive already looked up from the inflated tree; _localFieldCount is the
     * number of observable fields the subclass watches.
     */
    protected DialogLinkApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatar, TextView avatarTv, ConstraintLayout bgCons, View line1,
        TextView nameApply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.avatarTv = avatarTv;
        this.bgCons = bgCons;
        this.line1 = line1;
        this.nameApply = nameApply;
    }

    public abstract void setClickproxy(@Nullable LinkApplyingDialog.Clickproxy clickproxy);

    @Nullable
    public LinkApplyingDialog.Clickproxy getClickproxy() {
        return mClickproxy;
    }

    public abstract void setModel(@Nullable LinkModel model);

    @Nullable
    public LinkModel getModel() {
        return mModel;
    }

    @NonNull
    public static DialogLinkApplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLinkApplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout params and may be null.
        return ViewDataBinding.<DialogLinkApplyBinding>inflateInternal(inflater, R.layout.dialog_link_apply, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLinkApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLinkApplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<DialogLinkApplyBinding>inflateInternal(inflater, R.layout.dialog_link_apply, null, false, component);
    }

    public static DialogLinkApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLinkApplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLinkApplyBinding)bind(component, view, R.layout.dialog_link_apply);
    }
}
