package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (the library is not served by any registry here): a
 * dialog with a year/month/day picker, today preselected. Confirming hands the chosen day (at midnight) to
 * the time listener; cancelling hands on nothing.
 */
public class TimePickerView {
    private final PickerOptions options;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        DatePicker datePicker = new DatePicker(options.context);
        new AlertDialog.Builder(options.context)
                .setView(datePicker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (options.timeSelectListener == null) {
                        return;
                    }
                    Calendar day = Calendar.getInstance();
                    day.clear();
                    day.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    options.timeSelectListener.onTimeSelect(day.getTime(), datePicker);
                })
                .show();
    }
}
