/*
 * Declares the typed handle for the fragment_cancel_account layout. It holds seventeen final view
 * references, the bindable FgCancelAccount.Clickproxy and MeetingInfoModel, and static bind and
 * inflate entry points. The non-deprecated overloads supply DataBindingUtil's default component
 * and call the deprecated ones, which pass R.layout.fragment_cancel_account to ViewDataBinding.
 * Both setters are abstract, so FragmentCancelAccountBindingImpl decides how each value reaches
 * the views; the getters just return the stored fields.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.ui.usercenter.FgCancelAccount;

public abstract class FragmentCancelAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancelImg;
    @NonNull
    public final TextView cancelled;
    @NonNull
    public final ConstraintLayout cancelledCons;
    @NonNull
    public final TextView countdown;
    @NonNull
    public final TextView hint;
    @NonNull
    public final Button login;
    @NonNull
    public final Button loginBack;
    @NonNull
    public final ImageView logoutHintImg;
    @NonNull
    public final TextView risk;
    @NonNull
    public final ConstraintLayout riskCons;
    @NonNull
    public final ImageView riskImg;
    @NonNull
    public final TextView riskOne;
    @NonNull
    public final TextView riskTwe;
    @NonNull
    public final ConstraintLayout startCons;
    @NonNull
    public final TextView startTimeHour;
    @NonNull
    public final TextView startWeekTime;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Set by the subclass's setClickproxy; the subclass's click handler reads it when login or
     * loginBack is tapped.
     */
    @Bindable
    protected FgCancelAccount.Clickproxy mClickproxy;
    /**
     * Holds whatever setModels last stored; getModels returns it unchanged.
     */
    @Bindable
    protected MeetingInfoModel mModels;

    /**
     * Parameters are in alphabetical order of the field names, not layout order. The subclass
     * casts each bindings slot to match this order, so adding a view means keeping both lists
     * aligned.
     */
    protected FragmentCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView cancelImg
            , TextView cancelled
            , ConstraintLayout cancelledCons
            , TextView countdown
            , TextView hint
            , Button login
            , Button loginBack
            , ImageView logoutHintImg
            , TextView risk
            , ConstraintLayout riskCons
            , ImageView riskImg
            , TextView riskOne
            , TextView riskTwe
            , ConstraintLayout startCons
            , TextView startTimeHour
            , TextView startWeekTime
            , Toolbar toolbar
    ) {
        // _localFieldCount is the number of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelImg = cancelImg;
        this.cancelled = cancelled;
        this.cancelledCons = cancelledCons;
        this.countdown = countdown;
        this.hint = hint;
        this.login = login;
        this.loginBack = loginBack;
        this.logoutHintImg = logoutHintImg;
        this.risk = risk;
        this.riskCons = riskCons;
        this.riskImg = riskImg;
        this.riskOne = riskOne;
        this.riskTwe = riskTwe;
        this.startCons = startCons;
        this.startTimeHour = startTimeHour;
        this.startWeekTime = startWeekTime;
        this.toolbar = toolbar;
    }

    @Nullable
    public static FragmentCancelAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract; the subclass stores the proxy and schedules a rebind.
     */
    public abstract void setClickproxy(@Nullable FgCancelAccount.Clickproxy Clickproxy);

    @Nullable
    public FgCancelAccount.Clickproxy getClickproxy() {
        return mClickproxy;
    }

    /**
     * Abstract; the subclass decides whether a new value triggers a rebind.
     */
    public abstract void setModels(@Nullable MeetingInfoModel Models);

    @Nullable
    public MeetingInfoModel getModels() {
        return mModels;
    }

    @Deprecated
    @Nullable
    public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, following LayoutInflater
        // rules.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_account, root, attachToRoot, component);
    }

    @Deprecated
    @Nullable
    public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_account, null, false, component);
    }

    @Deprecated
    @Nullable
    public static FragmentCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCancelAccountBinding) bind(component, view, R.layout.fragment_cancel_account);
    }

    @NonNull
    public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

}
