package com.ralvanix.meeting.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralvanix.meeting.R;

/**
 * The "get code" button: start() disables it and counts 60 s down in its text, then it offers to
 * resend. While it counts, setEnabled(true) from a binding is ignored.
 */
public class CountdownView extends AppCompatTextView {
    private static final long TOTAL_MILLIS = 60_000L;
    private CountDownTimer timer;
    private boolean running;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        stop();
        running = true;
        super.setEnabled(false);
        timer = new CountDownTimer(TOTAL_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(String.format(getResources().getString(R.string.countdown_text), (millisUntilFinished + 999) / 1000 + "s"));
            }

            @Override
            public void onFinish() {
                running = false;
                setText(R.string.resend_code);
                CountdownView.super.setEnabled(true);
            }
        }.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        running = false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(!running && enabled);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        boolean wasRunning = running;
        stop();
        if (wasRunning) {
            setText(R.string.resend_code);
            super.setEnabled(true);
        }
    }
}
