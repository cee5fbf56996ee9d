// Small replacement for AndroidPicker WheelPicker, written from the app's calls; only the members the app uses.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

/** The date wheels followed by the time wheels; the look setters apply to all of them. */
public class DatimeWheelLayout extends BaseWheelLayout {
    private final DateWheelLayout dateWheelLayout;
    private final TimeWheelLayout timeWheelLayout;

    public DatimeWheelLayout(Context context) {
        super(context);
        dateWheelLayout = new DateWheelLayout(context);
        timeWheelLayout = new TimeWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        addView(timeWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        wheels.addAll(dateWheelLayout.wheels);
        wheels.addAll(timeWheelLayout.wheels);
    }

    public void setDateMode(int mode) {
        dateWheelLayout.setDateMode(mode);
    }

    public void setTimeMode(int mode) {
        timeWheelLayout.setTimeMode(mode);
    }

    /**
     * Only the dates of start and end reach the wheels here, and their times are ignored;
     * AndroidPicker's DatimeWheelLayout also limits the time wheels at both ends of the range.
     */
    public void setRange(DatimeEntity start, DatimeEntity end) {
        dateWheelLayout.setRange(start.getDate(), end.getDate());
    }

    public void setDefaultValue(DatimeEntity value) {
        if (value.getDate() != null) {
            dateWheelLayout.setDefaultValue(value.getDate());
        }
        if (value.getTime() != null) {
            timeWheelLayout.setDefaultValue(value.getTime());
        }
    }

    public void setDateFormatter(DateFormatter formatter) {
        dateWheelLayout.setDateFormatter(formatter);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        timeWheelLayout.setTimeFormatter(formatter);
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public TimeWheelLayout getTimeWheelLayout() {
        return timeWheelLayout;
    }
}
