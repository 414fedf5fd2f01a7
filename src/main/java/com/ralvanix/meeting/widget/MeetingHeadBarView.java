/*
 * Builds a horizontal bar in code: two icon buttons, a title that takes the remaining width, and a
 * text exit button. Each click is forwarded to the HeadBarCallback if one is set. The speaker icon
 * also flips its own selected state and image. A title click points the title's arrow up, and it
 * stays up until the owner calls setRoomRightImg.
 */
package com.ralvanix.meeting.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The meeting's top bar: speaker toggle, camera switch, the room title (opens the details; its
 * arrow points up while they show) and the exit button.
 */
public class MeetingHeadBarView extends LinearLayout {
    private final ImageView headSet;
    private final ImageView switchCamera;
    private final TextView title;
    private final TextView exit;
    /**
     * May stay null, since every click listener checks it before calling. Clicks made before
     * setHeadBarCallback therefore only change the local icons.
     */
    private HeadBarCallback callback;

    public interface HeadBarCallback {
        void onHeadSetClick();

        void onSwitchCameraClick();

        void onExitClick();

        void onRoomTv();
    }

    public MeetingHeadBarView(Context context) {
        this(context, null);
    }

    public MeetingHeadBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x66000000);
        int pad = dp(10);
        setPadding(pad, 0, pad, 0);

        headSet = icon(context, android.R.drawable.ic_lock_silent_mode_off);
        switchCamera = icon(context, android.R.drawable.ic_menu_camera);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        title.setCompoundDrawablePadding(dp(4));
        exit = new TextView(context);
        exit.setText(com.ralvanix.meeting.R.string.leave);
        exit.setTextColor(0xFFFF5252);
        exit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        exit.setPadding(pad, pad, 0, pad);

        addView(headSet, new LayoutParams(dp(36), dp(36)));
        addView(switchCamera, new LayoutParams(dp(36), dp(36)));
        // Width 0 with weight 1 lets the title fill whatever space the fixed 36 dp icons and the
        // exit label leave.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(exit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Sets the initial arrow before any click.
        setRoomRightImg();

        headSet.setOnClickListener(v -> {
            // The toggle is kept only in the icon's selected flag, and the image is chosen from
            // the flag after the flip. The first click therefore shows the silent icon.
            headSet.setSelected(!headSet.isSelected());
            headSet.setImageResource(headSet.isSelected() ? android.R.drawable.ic_lock_silent_mode
                    : android.R.drawable.ic_lock_silent_mode_off);
            if (callback != null) {
                callback.onHeadSetClick();
            }
        });
        switchCamera.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSwitchCameraClick();
            }
        });
        title.setOnClickListener(v -> {
            // The arrow is switched before the callback runs, and nothing in this view switches it
            // back.
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, android.R.drawable.arrow_up_float, 0);
            if (callback != null) {
                callback.onRoomTv();
            }
        });
        exit.setOnClickListener(v -> {
            if (callback != null) {
                callback.onExitClick();
            }
        });
    }

    private ImageView icon(Context context, int res) {
        ImageView iv = new ImageView(context);
        iv.setImageResource(res);
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int p = dp(6);
        iv.setPadding(p, p, p, p);
        return iv;
    }

    private int dp(float v) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * The title's arrow back to "down" (the details were closed).
     */
    public void setRoomRightImg() {
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
    }

    public void setHeadBarCallback(HeadBarCallback callback) {
        this.callback = callback;
    }
}
