// Stand-in for the wheel picker library (com.plyl.wheellibrary): year, month and day wheels.
package com.plyl.wheellibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private OnChangeListener listener;

    public interface OnChangeListener {
        /**
         * month is 1-based; dayOfWeek as in Calendar (1 Sunday .. 7 Saturday).
         */
        void onChange(int year, int month, int day, int dayOfWeek);
    }

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar now = Calendar.getInstance();
        year = wheel(context, now.get(Calendar.YEAR), now.get(Calendar.YEAR) + 10, now.get(Calendar.YEAR));
        month = wheel(context, 1, 12, now.get(Calendar.MONTH) + 1);
        day = wheel(context, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker wheel(Context context, int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        p.setOnValueChangedListener((picker, oldVal, newVal) -> changed());
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    private void changed() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setMaxValue(max);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), max));
        if (listener != null) {
            listener.onChange(year.getValue(), month.getValue(), c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_WEEK));
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }
}
