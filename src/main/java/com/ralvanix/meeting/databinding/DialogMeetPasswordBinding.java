/*
 * Base binding for the meeting password dialog: it holds the cancel and confirm buttons, the
 * password box and a text view, plus the bindable click proxy whose setter a subclass implements.
 * The static inflate and bind methods create an instance for R.layout.dialog_meet_password, and
 * the shorter overloads pass the default binding component.
 */
package com.ralvanix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.meeting.R;
import com.ralvanix.meeting.ui.dialog.MeetPasswordDialog;

public abstract class DialogMeetPasswordBinding extends ViewDataBinding {

    @Bindable
    protected MeetPasswordDialog.ClickProXy mClickproxy;
    public final Button cancleBtn;
    public final Button determineBtn;
    public final androidx.appcompat.widget.AppCompatEditText editPassword;
    public final TextView tx;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already located in the inflated layout.
     */
    protected DialogMeetPasswordBinding(Object bindingComponent, View root, int localFieldCount, Button cancleBtn,
            Button determineBtn, androidx.appcompat.widget.AppCompatEditText editPassword, TextView tx) {
        super(bindingComponent, root, localFieldCount);
        this.cancleBtn = cancleBtn;
        this.determineBtn = determineBtn;
        this.editPassword = editPassword;
        this.tx = tx;
    }

    public abstract void setClickproxy(MeetPasswordDialog.ClickProXy Clickproxy);

    public MeetPasswordDialog.ClickProXy getClickproxy() {
        return mClickproxy;
    }

    @NonNull
    public static DialogMeetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMeetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<DialogMeetPasswordBinding>inflateInternal(inflater, R.layout.dialog_meet_password, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMeetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMeetPasswordBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view takes no layout parameters from a container.
        return ViewDataBinding.<DialogMeetPasswordBinding>inflateInternal(inflater, R.layout.dialog_meet_password, null, false, component);
    }
    public static DialogMeetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMeetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on an already inflated view; the cast assumes the view came from
        // dialog_meet_password.
        return (DialogMeetPasswordBinding)bind(component, view, R.layout.dialog_meet_password);
    }
}
