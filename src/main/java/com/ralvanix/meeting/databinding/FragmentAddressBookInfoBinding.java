/*
 * Declares the typed binding for the fragment_address_book_info layout. It exposes eleven views
 * (seven text views, an avatar image, a toolbar and two dividers) and four bindable variables: a
 * click proxy, the AddressBookInfo entity, and the booleans addbool and isMeselft. The constructor
 * only stores the views it is given, and setting a variable goes through abstract setters so the
 * subclass can record the change and schedule a rebind. Instances come from the static inflate
 * overloads, which inflate the layout, or from bind on a view that already holds it; the default
 * binding component is used when none is given.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;
import com.ralvanix.meeting.ui.record.AddressBookInfoFg;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAddressBookInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView addImg;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView avatarTv;

    @NonNull
    public final TextView callImg;

    @NonNull
    public final TextView deleteImg;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView sysId;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView username;

    /**
     * Null until set; the views reach it only through the subclass's click callbacks.
     */
    @Bindable
    protected AddressBookInfoFg.Clickproxy mClickproxy;

    @Bindable
    protected AddressBookInfo mEntity;

    /**
     * Primitive flags start as false until their setters run.
     */
    @Bindable
    protected boolean mAddbool;

    @Bindable
    protected boolean mIsMeselft;

    /**
     * Views are stored in parameter order; divider and divider2 are plain View references with no
     * narrower type.
     */
    protected FragmentAddressBookInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addImg, CircleImageView avatar, TextView avatarTv, TextView callImg
        , TextView deleteImg, View divider, View divider2, TextView remark, TextView sysId
        , Toolbar toolbar, TextView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImg = addImg;
        this.avatar = avatar;
        this.avatarTv = avatarTv;
        this.callImg = callImg;
        this.deleteImg = deleteImg;
        this.divider = divider;
        this.divider2 = divider2;
        this.remark = remark;
        this.sysId = sysId;
        this.toolbar = toolbar;
        this.username = username;
    }

    public abstract void setClickproxy(@Nullable AddressBookInfoFg.Clickproxy Clickproxy);

    public abstract void setEntity(@Nullable AddressBookInfo Entity);

    /**
     * Abstract like the other setters, so the concrete binding can set its dirty bit and request a
     * rebind.
     */
    public abstract void setAddbool(boolean Addbool);

    public abstract void setIsMeselft(boolean IsMeselft);

    @Nullable
    public AddressBookInfoFg.Clickproxy getClickproxy() {
        return mClickproxy;
    }

    @Nullable
    public AddressBookInfo getEntity() {
        return mEntity;
    }

    /**
     * Returns the last stored value, not anything read back from the views.
     */
    public boolean getAddbool() {
        return mAddbool;
    }

    public boolean getIsMeselft() {
        return mIsMeselft;
    }

    @NonNull
    public static FragmentAddressBookInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes an explicit component instead of the default; inflateInternal inflates the layout and
     * returns its binding.
     */
    @NonNull
    @Deprecated
    public static FragmentAddressBookInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddressBookInfoBinding>inflateInternal(inflater, R.layout.fragment_address_book_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddressBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
     */
    @NonNull
    @Deprecated
    public static FragmentAddressBookInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAddressBookInfoBinding>inflateInternal(inflater, R.layout.fragment_address_book_info, null, false, component);
    }

    public static FragmentAddressBookInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for this layout id on the given view.
     */
    @Deprecated
    public static FragmentAddressBookInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentAddressBookInfoBinding)bind(component, view, R.layout.fragment_address_book_info);
    }
}
