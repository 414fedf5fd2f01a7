/*
 * Declares the typed handle for the fragment_code_sent layout. It holds eight final view
 * references, including a SplitEditTextView, along with a bindable CodeSentFragment.Clickproxy and
 * a PhoneFactoryViewModel. Static bind and inflate overloads reach ViewDataBinding with
 * R.layout.fragment_code_sent. The non-deprecated overloads first add DataBindingUtil's default
 * component. Both setters are abstract, so a subclass stores each value and schedules rebinding;
 * the getters only return what was stored.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.al.open.SplitEditTextView;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.login.CodeSentFragment;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;

public abstract class FragmentCodeSentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView AuthCode;
    @NonNull
    public final SplitEditTextView authCodeInputView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final AppCompatTextView countryCode;
    @NonNull
    public final ConstraintLayout frameLayout3;
    @NonNull
    public final AppCompatTextView phone;
    @NonNull
    public final AppCompatTextView resend;
    @NonNull
    public final TextView tvCodeSent;
    /**
     * Stored by the subclass's setClickproxy and returned by getClickproxy.
     */
    @Bindable
    protected CodeSentFragment.Clickproxy mClickproxy;
    /**
     * Stored through setVm and returned by getVm.
     */
    @Bindable
    protected PhoneFactoryViewModel mVm;

    /**
     * Parameters follow the order of the field names, with AuthCode first. A subclass must cast
     * its bindings slots in exactly this order.
     */
    protected FragmentCodeSentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView AuthCode
            , SplitEditTextView authCodeInputView
            , ImageView back
            , AppCompatTextView countryCode
            , ConstraintLayout frameLayout3
            , AppCompatTextView phone
            , AppCompatTextView resend
            , TextView tvCodeSent
    ) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.AuthCode = AuthCode;
        this.authCodeInputView = authCodeInputView;
        this.back = back;
        this.countryCode = countryCode;
        this.frameLayout3 = frameLayout3;
        this.phone = phone;
        this.resend = resend;
        this.tvCodeSent = tvCodeSent;
    }

    @Nullable
    public static FragmentCodeSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract; an implementation stores the proxy and requests a rebind.
     */
    public abstract void setClickproxy(@Nullable CodeSentFragment.Clickproxy Clickproxy);

    @Nullable
    public CodeSentFragment.Clickproxy getClickproxy() {
        return mClickproxy;
    }

    /**
     * Abstract counterpart of getVm; the implementation decides how the stored value reaches the
     * views.
     */
    public abstract void setVm(@Nullable PhoneFactoryViewModel Vm);

    @Nullable
    public PhoneFactoryViewModel getVm() {
        return mVm;
    }

    @Deprecated
    @Nullable
    public static FragmentCodeSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, following LayoutInflater
        // rules.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_code_sent, root, attachToRoot, component);
    }

    @Deprecated
    @Nullable
    public static FragmentCodeSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and false, so the result is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_code_sent, null, false, component);
    }

    @Deprecated
    @Nullable
    public static FragmentCodeSentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCodeSentBinding) bind(component, view, R.layout.fragment_code_sent);
    }

    @NonNull
    public static FragmentCodeSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component so callers need not pass one; the result is non-null per its
        // annotation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCodeSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

}
