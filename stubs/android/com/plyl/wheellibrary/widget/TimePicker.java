// Stand-in for the wheel picker library (com.plyl.wheellibrary): hour and minute wheels.
package com.plyl.wheellibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class TimePicker extends LinearLayout {
    private final NumberPicker hour;
    private final NumberPicker minute;
    private OnChangeListener listener;

    public interface OnChangeListener {
        void onChange(int hour, int minute);
    }

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        hour = wheel(context, 23);
        minute = wheel(context, 59);
    }

    private NumberPicker wheel(Context context, int max) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(0);
        p.setMaxValue(max);
        p.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onChange(hour.getValue(), minute.getValue());
            }
        });
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    /**
     * Starts the wheels at the calendar's time.
     */
    public void init(Context context, Calendar calendar) {
        hour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minute.setValue(calendar.get(Calendar.MINUTE));
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }
}
