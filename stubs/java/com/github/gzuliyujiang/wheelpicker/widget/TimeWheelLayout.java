// Small replacement for AndroidPicker WheelPicker, written from the app's calls; only the members the app uses.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

/** Hour (0-23), minute and second wheels. */
public class TimeWheelLayout extends BaseWheelLayout {
    private final NumberPicker hourWheel, minuteWheel, secondWheel;

    public TimeWheelLayout(Context context) {
        super(context);
        hourWheel = addWheel();
        minuteWheel = addWheel();
        secondWheel = addWheel();
        hourWheel.setMaxValue(23);
        minuteWheel.setMaxValue(59);
        secondWheel.setMaxValue(59);
        setTimeMode(0);
        setDefaultValue(TimeEntity.now());
    }

    /** -1 none; 0 and 2 hour and minute; 1 and 3 also the second. */
    public void setTimeMode(int mode) {
        hourWheel.setVisibility(mode >= 0 ? VISIBLE : GONE);
        minuteWheel.setVisibility(mode >= 0 ? VISIBLE : GONE);
        secondWheel.setVisibility(mode == 1 || mode == 3 ? VISIBLE : GONE);
    }

    public void setDefaultValue(TimeEntity time) {
        hourWheel.setValue(time.getHour());
        minuteWheel.setValue(time.getMinute());
        secondWheel.setValue(time.getSecond());
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        hourWheel.setFormatter(formatter::formatHour);
        minuteWheel.setFormatter(formatter::formatMinute);
        secondWheel.setFormatter(formatter::formatSecond);
    }

    public int getSelectedHour() {
        return hourWheel.getValue();
    }

    public int getSelectedMinute() {
        return minuteWheel.getValue();
    }

    /** 0 when the second wheel is hidden. */
    public int getSelectedSecond() {
        return secondWheel.getVisibility() == VISIBLE ? secondWheel.getValue() : 0;
    }
}
