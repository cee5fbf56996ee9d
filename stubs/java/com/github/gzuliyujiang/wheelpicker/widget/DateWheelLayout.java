// Small replacement for AndroidPicker WheelPicker, written from the app's calls; only the members the app uses.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/** Year, month and day wheels; the day wheel follows the month's length. */
public class DateWheelLayout extends BaseWheelLayout {
    private final NumberPicker yearWheel, monthWheel, dayWheel;

    public DateWheelLayout(Context context) {
        super(context);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        monthWheel.setMaxValue(12);
        monthWheel.setMinValue(1);
        dayWheel.setMaxValue(31);
        dayWheel.setMinValue(1);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        setRange(DateEntity.target(year - 100, 1, 1), DateEntity.target(year + 100, 12, 31));
        setDefaultValue(DateEntity.today());
        NumberPicker.OnValueChangeListener follow = (picker, oldVal, newVal) -> updateDays();
        yearWheel.setOnValueChangedListener(follow);
        monthWheel.setOnValueChangedListener(follow);
    }

    /** 0 year-month-day, 1 year-month, 2 month-day, -1 none. */
    public void setDateMode(int mode) {
        yearWheel.setVisibility(mode == 0 || mode == 1 ? VISIBLE : GONE);
        monthWheel.setVisibility(mode >= 0 ? VISIBLE : GONE);
        dayWheel.setVisibility(mode == 0 || mode == 2 ? VISIBLE : GONE);
    }

    /**
     * Only the years of start and end are used here, and their months and days are ignored;
     * AndroidPicker's DateWheelLayout also limits the month and day wheels at both ends of the
     * range.
     */
    public void setRange(DateEntity start, DateEntity end) {
        yearWheel.setMinValue(0);
        yearWheel.setMaxValue(end.getYear());
        yearWheel.setMinValue(start.getYear());
        updateDays();
    }

    public void setDefaultValue(DateEntity date) {
        yearWheel.setValue(date.getYear());
        monthWheel.setValue(date.getMonth());
        updateDays();
        dayWheel.setValue(date.getDay());
    }

    public void setDateFormatter(DateFormatter formatter) {
        yearWheel.setFormatter(formatter::formatYear);
        monthWheel.setFormatter(formatter::formatMonth);
        dayWheel.setFormatter(formatter::formatDay);
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
