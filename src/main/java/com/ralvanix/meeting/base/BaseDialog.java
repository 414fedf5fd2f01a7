/*
 * Dialog base that inflates a data-binding layout as its content and positions its window by a
 * gravity chosen before it is shown. gravity() stores the value and returns the dialog for
 * chaining. onCreate applies the stored value to the window attributes; the default is centred.
 */
package com.ralvanix.meeting.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A plain Dialog over a data-binding layout.
 */
public abstract class BaseDialog<V extends ViewDataBinding> extends Dialog {
    protected V binding;
    private int gravity = Gravity.CENTER;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    protected abstract int getLayoutResId();

    public BaseDialog gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then set as content, so the binding's root is the whole
        // dialog view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutResId(), null, false);
        setContentView(binding.getRoot());
        gravity(gravity);
        Window window = getWindow();
        // When getWindow returns null, the gravity is not applied.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = gravity;
            window.setAttributes(lp);
        }
    }
}
