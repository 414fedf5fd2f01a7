/*
 * Shows a confirmation dialog built from record_main_layout, with a title, an optional content
 * text, a cancel button, a right action button and a close icon. Values given to the constructor
 * or setTitle are kept in fields and applied in onCreate once the views exist. The right button
 * notifies whichever listeners are set and then dismisses.
 */
package com.ralvanix.meeting.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralvanix.meeting.R;

public class UniversalAlertDialog extends AlertDialog {
    TextView title, content;
    Button cancel, stop;
    /**
     * A null here keeps the text defined in the layout, because onCreate only overrides non-null
     * values.
     */
    String rightStr = null, titleStr = null;
    AppCompatImageView close;
    /**
     * Defaults to true, so the content text is shown unless a constructor turns it off.
     */
    boolean isContent = true;

    public UniversalAlertDialog(Context context) {
        super(context);
    }

    public UniversalAlertDialog(Context context, String rightStr, boolean isContent, String title) {
        super(context);
        this.rightStr = rightStr;
        this.isContent = isContent;
        this.titleStr = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_main_layout);
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
        cancel = findViewById(R.id.btn_cancel);
        stop = findViewById(R.id.btn_stop);
        close = findViewById(R.id.img_close);

        // Cancel goes through cancel() rather than dismiss(), so any cancel listener registered on
        // the dialog also fires.
        cancel.setOnClickListener(v -> {
            cancel();
        });
        // Order matters: the custom callback runs first, then the left-or-right callback with
        // position 2, and only then is the dialog dismissed.
        stop.setOnClickListener(v -> {
            if (onCustomClickListener != null)
                onCustomClickListener.CustomClick();
            if (leftOrRightClickListener != null)
                leftOrRightClickListener.onClick(2);

            dismiss();
        });
        if (rightStr != null)
            stop.setText(rightStr);
        if (titleStr != null)
            title.setText(titleStr);

        content.setVisibility(isContent ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> dismiss());
    }

    /**
     * Uses the button found in onCreate, so call it only after the dialog has been created.
     */
    public void leftBnt(String text) {
        cancel.setText(text);
    }

    /**
     * Stores the text as well, so a title set before onCreate is still applied when the views are
     * inflated.
     */
    public void setTitle(String text) {
        titleStr = text;
        if (title != null)
            title.setText(text);
    }

    /**
     * Reads the content view directly, so it only works after onCreate.
     */
    public void isContent(boolean isChecked) {
        content.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * 自定义点击事件回调接口
     */
    private OnCustomClickListener onCustomClickListener;

    /**
     * 设置自定义点击事件回调 接口
     */
    public void setOnCustomClickListener(OnCustomClickListener customClickListener) {
        this.onCustomClickListener = customClickListener;
    }

    /**
     * 自定义点击事件回调接口
     */
    public interface OnCustomClickListener {
        void CustomClick();
    }

    /**
     * 左右按钮点击回调接口
     */
    OnLeftOrRightClickListener leftOrRightClickListener;

    public interface OnLeftOrRightClickListener {
        /**
         * The shown code passes 2 for the right button.
         */
        void onClick(int position);
    }

    public void setOnLeftOrRightClickListener(OnLeftOrRightClickListener clickListener) {
        this.leftOrRightClickListener = clickListener;
    }

}
