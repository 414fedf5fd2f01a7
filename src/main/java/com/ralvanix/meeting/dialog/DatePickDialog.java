/*
 * Shows a bottom-anchored, full-width dialog with date and time wheel pickers and reports the
 * chosen moment as one string when OK is tapped. The constructor seeds the selection fields from a
 * Calendar, then createView inflates the layout and attaches the two change listeners, which
 * overwrite those fields as the wheels move. Tapping OK passes selectDate + selectTime, such as
 * "Y-03-05  9:05", to the listener, and cancel dismisses.
 */
package com.ralvanix.meeting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.plyl.wheellibrary.widget.DatePicker;
import com.plyl.wheellibrary.widget.TimePicker;
import com.ralvanix.meeting.R;

import java.util.Calendar;
import java.util.Locale;

public class DatePickDialog extends Dialog {
    DatePicker.OnChangeListener dpOnChangeListener = new DatePicker.OnChangeListener() {
        @Override
        public void onChange(int year, int month, int day, int dayOfWeek) {
            selectDay = day;
            // The month is padded as received, without the +1 the constructor applies. Month 3 and
            // day 5 give "-03-05" after the year, and the two trailing spaces separate the date
            // from the time appended on OK.
            selectDate = year + "-" + String.format(Locale.CHINA, "%02d", month) + "-" + String.format(Locale.CHINA, "%02d", day) + "  ";
        }
    };
    TimePicker.OnChangeListener tpOnChangeListener = new TimePicker.OnChangeListener() {
        @Override
        public void onChange(int hour, int minute) {
            // Only the minute is zero-padded: hour 9, minute 5 gives "9:05", while hour 14, minute
            // 30 gives "14:30".
            selectTime = hour + ":" + (minute < 10 ? "0" + minute : minute);
            selectHour = hour;
            selectMinute = minute;
        }
    };
    private Calendar calendar;
    private String selectTime;
    private String selectDate;
    private int selectDay;
    private int selectMinute;
    private int selectHour;
    View view;
    private OnTimeSelectListener listener;

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public DatePickDialog(Context context) {
        this(context, Calendar.getInstance());
    }

    public DatePickDialog(Context context, Calendar mCalendar) {
        super(context, R.style.CustomDatePickerDialog);
        calendar = mCalendar;
        // Calendar.MONTH is zero-based, hence the +1. This first value uses the same zero padding
        // and two trailing spaces as the picker callback.
        selectDate = calendar.get(Calendar.YEAR) + "-" + String.format(Locale.CHINA, "%02d", calendar.get(Calendar.MONTH) + 1) + "-" + String.format(Locale.CHINA, "%02d", calendar.get(Calendar.DAY_OF_MONTH)) + "  ";
        selectDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectMinute = calendar.get(Calendar.MINUTE);
        selectHour = calendar.get(Calendar.HOUR_OF_DAY);
        createView();
    }

    private void createView() {
        view = getLayoutInflater().inflate(R.layout.dialog_select_time, null);
        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Relies on the constructor setting selectHour and selectMinute before calling createView;
        // if it ran earlier, both would still be 0 and this would read "0:00".
        selectTime = selectHour + ":" + (selectMinute < 10 ? "0" + selectMinute : selectMinute);
        DatePicker dpTest = view.findViewById(R.id.dp_test);
        TimePicker tpTest = view.findViewById(R.id.tp_test);
        // Only the time picker is initialised from the calendar here; the date wheel is only given
        // a listener.
        tpTest.init(getContext(), calendar);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        dpTest.setOnChangeListener(dpOnChangeListener);
        tpTest.setOnChangeListener(tpOnChangeListener);
        // The listener must be set through setOnTimeSelectListener before OK is tapped, because it
        // is called without a null check; this handler does not dismiss the dialog.
        tvOk.setOnClickListener(v -> {
            listener.onTimeSelect(selectDate + selectTime);

        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String time);
    }
}
