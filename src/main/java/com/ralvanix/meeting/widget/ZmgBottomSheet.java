/*
 * Builds a Dialog whose content is a padded vertical column: a rounded white block holding the
 * title and item rows, and below it a separate rounded cancel row that stays hidden until
 * setCancel is called. Every setter returns the subclass type through self(), so calls chain on
 * subclasses such as DialogBottomZmgNew. Each show applies the window settings first: transparent
 * background, bottom gravity and the width from windowWidth(). Subclasses change only the width.
 */
package com.ralvanix.meeting.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.civitasv.ioslike.model.DialogTextStyle;

/**
 * The iOS-like bottom sheet behind DialogBottomZmg and DialogBottomZmgNew: an optional title row,
 * item rows, and a cancel row apart. Rows do not close the sheet by themselves; the cancel row
 * does when asked to.
 */
abstract class ZmgBottomSheet<T extends ZmgBottomSheet<T>> {
    protected final Context context;
    protected final Dialog dialog;
    private final LinearLayout itemBox;
    private final TextView cancelView;
    private TextView titleView;

    ZmgBottomSheet(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        // Android requires window features to be requested before content is set, so this must
        // come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(10);
        root.setPadding(pad, pad, pad, pad);
        itemBox = new LinearLayout(context);
        itemBox.setOrientation(LinearLayout.VERTICAL);
        itemBox.setBackground(block());
        root.addView(itemBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The cancel row is built once, empty and hidden; setCancel fills it in and shows it.
        cancelView = row(null, 0xFF007AFF);
        cancelView.setBackground(block());
        cancelView.setVisibility(View.GONE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad;
        root.addView(cancelView, lp);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        // The cast holds as long as each subclass names itself as T, as DialogBottomZmgNew does.
        return (T) this;
    }

    private GradientDrawable block() {
        // Each call returns a new drawable, so the two blocks never share one background.
        GradientDrawable d = new GradientDrawable();
        d.setColor(Color.WHITE);
        d.setCornerRadius(dp(12));
        return d;
    }

    protected int dp(float v) {
        // Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25, plus 0.5 gives 26.75,
        // truncated to 26.
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView row(String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setMinHeight(dp(52));
        tv.setPadding(dp(12), dp(8), dp(12), dp(8));
        return tv;
    }

    private static void style(TextView tv, DialogTextStyle style) {
        if (style != null) {
            tv.setTextColor(style.getColor());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTextSize());
            tv.setTypeface(style.getTypeface());
        }
    }

    private void addRow(TextView tv, int index) {
        // A divider goes in before a row only when the box already has rows. When the title is
        // inserted at index 0, the divider goes in at 0 first and the title then pushes it to 1,
        // so it sits between the title and the first item.
        if (itemBox.getChildCount() > 0) {
            View divider = new View(context);
            divider.setBackgroundColor(0xFFE5E5E5);
            itemBox.addView(divider, index < 0 ? itemBox.getChildCount() : index,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        itemBox.addView(tv, index < 0 ? itemBox.getChildCount() : index,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * A grey title on top that does nothing when tapped.
     */
    public T setTitle(String title) {
        return setTitle(title, null, null);
    }

    /**
     * The first row: tappable when listener is not null.
     */
    public T setTitle(String title, View.OnClickListener listener, DialogTextStyle style) {
        // The title row is created once; later calls only update its text, style and listener.
        if (titleView == null) {
            titleView = row(title, Color.GRAY);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            addRow(titleView, 0);
        }
        titleView.setText(title);
        // The style is applied after the grey 14 sp defaults so it overrides them; a null style
        // keeps them.
        style(titleView, style);
        titleView.setOnClickListener(listener);
        // setOnClickListener makes the view clickable even for a null listener, so clickability is
        // reset to match.
        titleView.setClickable(listener != null);
        return self();
    }

    public T addBottomItem(String text, View.OnClickListener listener, DialogTextStyle style) {
        TextView tv = row(text, 0xFF007AFF);
        style(tv, style);
        tv.setOnClickListener(listener);
        addRow(tv, -1);
        return self();
    }

    public T setCancel(String text) {
        return setCancel(text, true);
    }

    /**
     * The cancel row; it closes the sheet when dismiss is true.
     */
    public T setCancel(String text, boolean dismiss) {
        return setCancel(text, null, dismiss);
    }

    public T setCancel(String text, View.OnClickListener listener, boolean dismiss) {
        cancelView.setText(text);
        cancelView.setVisibility(View.VISIBLE);
        // Each call replaces the previous handler. The listener runs before the sheet closes.
        cancelView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            if (dismiss) {
                dismiss();
            }
        });
        return self();
    }

    public T setCancelStyle(DialogTextStyle style) {
        style(cancelView, style);
        return self();
    }

    public T setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return self();
    }

    /**
     * The sheet's window width; MATCH_PARENT by default.
     */
    protected int windowWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public void show() {
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the rounded blocks and the padding show over
            // the dim.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // The width is read each time the sheet is shown, so a subclass can return a value
            // stored later.
            window.setLayout(windowWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        // Dismissing only a showing dialog makes repeated calls harmless.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowIng() {
        return dialog.isShowing();
    }
}
