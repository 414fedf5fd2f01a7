/*
 * Declares the typed handle for the fragment_audience_finish layout. It holds a round avatar
 * image, the container, and text views for a name, a tip, and a view count with its title. A
 * LiveFinishInfoModel and a click proxy are bindable variables; the subclass implements their
 * setters, and the getters return the last values stored. Every static inflate and bind method
 * resolves to this layout and differs only in parent and binding component.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.live.LiveFinishInfoModel;
import com.ralvanix.meeting.ui.live.FinishLiveFrag;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAudienceFinishBinding extends ViewDataBinding {

    public final CircleImageView avatar;
    public final ConstraintLayout container;
    public final TextView tvName;
    public final TextView tvTips;
    public final TextView tvViewCount;
    public final TextView tvViewCountTitle;
    /**
     * Bindable gives this variable a property id, so a replacement can be announced with
     * notifyPropertyChanged.
     */
    @Bindable
    protected LiveFinishInfoModel mModel;
    @Bindable
    protected FinishLiveFrag.ClickProxy mClickProxy;

    protected FragmentAudienceFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar, ConstraintLayout container, TextView tvName, TextView tvTips, TextView tvViewCount, TextView tvViewCountTitle) {
        // The views arrive already located, and these six fields are assigned once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.tvName = tvName;
        this.tvTips = tvTips;
        this.tvViewCount = tvViewCount;
        this.tvViewCountTitle = tvViewCountTitle;
    }
    public abstract void setModel(@Nullable LiveFinishInfoModel model);
    public abstract void setClickProxy(@Nullable FinishLiveFrag.ClickProxy clickProxy);

    @Nullable
    public LiveFinishInfoModel getModel() {
        return mModel;
    }

    @Nullable
    public FinishLiveFrag.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static FragmentAudienceFinishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudienceFinishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_audience_finish; with attachToRoot true, the view is added to root.
        return androidx.databinding.ViewDataBinding.<FragmentAudienceFinishBinding>inflateInternal(inflater, R.layout.fragment_audience_finish, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAudienceFinishBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudienceFinishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached.
        return androidx.databinding.ViewDataBinding.<FragmentAudienceFinishBinding>inflateInternal(inflater, R.layout.fragment_audience_finish, null, false, component);
    }
    public static FragmentAudienceFinishBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAudienceFinishBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Fetches or creates the binding for an already inflated view; the cast requires that the
        // view came from this layout.
        return (FragmentAudienceFinishBinding)bind(component, view, R.layout.fragment_audience_finish);
    }
}
