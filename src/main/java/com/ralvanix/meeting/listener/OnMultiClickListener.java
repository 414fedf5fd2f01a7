/*
 * Drops clicks that arrive less than 500 ms after the last accepted one; subclasses handle clicks
 * in onMultiClick.
 */
package com.ralvanix.meeting.listener;

import android.view.View;

/**
 * @description : 自定义一个防双击的抽象类
 */

public abstract class OnMultiClickListener implements View.OnClickListener {

    // 两次点击按钮之间的点击间隔不能少于500毫秒
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Static, so one shared window covers every instance.
     */
    private static long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        // E.g. accepted at 1000, a click at 1300 is ignored and leaves lastClickTime at 1000.
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            lastClickTime = curClickTime;
            onMultiClick(v);
        }
    }
}
