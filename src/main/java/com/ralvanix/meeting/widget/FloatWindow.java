/*
 * Shows a label in its own overlay window that counts up the recording time and ignores input.
 * showFloatWindow adds the TextView to the WindowManager, records mStartTime and starts mTick on
 * the main-thread Handler, which rewrites the text once a second. hideFloatWindow stops the tick
 * and removes the view. mShowing guards both, so repeated show or hide calls add or remove the
 * view only once. setHideView and setShowView only change the visibility of a view that stays
 * attached.
 */
package com.ralvanix.meeting.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.ralvanix.meeting.R;

/**
 * Small overlay window shown while the screen is being recorded: a red "Recording mm:ss"
 * label at the top of the screen. It follows the room's menu (setHideView / setShowView).
 */
public class FloatWindow {
    private final Context mContext;
    private final WindowManager mWindowManager;
    private final TextView mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mShowing = false;
    private long mStartTime;

    /**
     * Elapsed time comes from elapsedRealtime, so changes to the wall clock do not affect it. The
     * runnable reposts itself every second until hideFloatWindow removes it. Example: 125 s
     * elapsed gives 125/60 = 2 and 125%60 = 5, shown as "02:05".
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000;
            mView.setText(mContext.getString(R.string.h6_recording,
                    String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60)));
            mHandler.postDelayed(this, 1000);
        }
    };

    public FloatWindow(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mView = new TextView(context);
        mView.setTextColor(Color.WHITE);
        mView.setTextSize(12);
        int padding = ConvertUtils.dp2px(6);
        mView.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCCE53935);
        background.setCornerRadius(ConvertUtils.dp2px(12));
        mView.setBackground(background);
    }

    public void showFloatWindow() {
        if (mShowing) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.TRANSLUCENT;
        // The window takes neither focus nor touches, so keys and taps go to the windows beneath
        // the label.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.y = ConvertUtils.dp2px(60);
        try {
            mWindowManager.addView(mView, params);
        } catch (RuntimeException e) {
            // No overlay permission: recording goes on without the indicator.
            return;
        }
        // State is set only after addView succeeds, so a failed add leaves hideFloatWindow nothing
        // to remove and starts no tick.
        mShowing = true;
        mStartTime = SystemClock.elapsedRealtime();
        mHandler.post(mTick);
    }

    public void hideFloatWindow() {
        // Callbacks are removed first, so the text is not rewritten once the view is gone.
        mHandler.removeCallbacks(mTick);
        if (mShowing) {
            mShowing = false;
            mWindowManager.removeViewImmediate(mView);
        }
    }

    public void setHideView() {
        mView.setVisibility(View.GONE);
    }

    public void setShowView() {
        mView.setVisibility(View.VISIBLE);
    }
}
