/*
 * Declares the typed handle for the audience list layout. It holds an empty-state group with its
 * image, the outer container, a swipe recycler view inside a swipe refresh layout, and a title
 * text view. A LiveHomeAdapter and a click proxy are bindable variables; the subclass supplies
 * their setters, and the getters return the last value stored. Every static inflate and bind
 * method resolves to the fragment_audience layout.
 */
package com.ralvanix.meeting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.LiveHomeAdapter;
import com.ralvanix.meeting.ui.live.AudienceFg;
import com.ralvanix.meeting.widget.recycleview.SwipeRecyclerView;

public abstract class FragmentAudienceBinding extends ViewDataBinding {

    public final ConstraintLayout consNull;
    public final ConstraintLayout container;
    public final ImageView imageNull;
    public final SwipeRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleTv;
    /**
     * Held here so getAdapter can return it; the subclass's setter also hands it to the recycler
     * view.
     */
    @Bindable
    protected LiveHomeAdapter mAdapter;
    /**
     * The subclass reads this when the title is tapped.
     */
    @Bindable
    protected AudienceFg.ClickProxy mClickProxy;

    protected FragmentAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout consNull, ConstraintLayout container, ImageView imageNull, SwipeRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleTv) {
        // Each view is passed in already found, so these fields are assigned once and never
        // change.
        super(_bindingComponent, _root, _localFieldCount);
        this.consNull = consNull;
        this.container = container;
        this.imageNull = imageNull;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleTv = titleTv;
    }
    public abstract void setAdapter(@Nullable LiveHomeAdapter adapter);
    public abstract void setClickProxy(@Nullable AudienceFg.ClickProxy clickProxy);

    @Nullable
    public LiveHomeAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public AudienceFg.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static FragmentAudienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given component; root and attachToRoot behave as they do for
        // LayoutInflater.
        return androidx.databinding.ViewDataBinding.<FragmentAudienceBinding>inflateInternal(inflater, R.layout.fragment_audience, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAudienceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached.
        return androidx.databinding.ViewDataBinding.<FragmentAudienceBinding>inflateInternal(inflater, R.layout.fragment_audience, null, false, component);
    }
    public static FragmentAudienceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAudienceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the result, so the view must have been inflated from fragment_audience.
        return (FragmentAudienceBinding)bind(component, view, R.layout.fragment_audience);
    }
}
