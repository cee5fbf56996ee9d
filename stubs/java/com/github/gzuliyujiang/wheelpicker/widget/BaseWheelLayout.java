// Small replacement for AndroidPicker WheelPicker, written from the app's calls; only the members the app uses.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/** A row of wheels (NumberPickers); the look setters apply to each wheel, or are kept only. */
public class BaseWheelLayout extends LinearLayout {
    protected final List<NumberPicker> wheels = new ArrayList<>();

    public BaseWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.add(wheel);
        return wheel;
    }

    public void setCyclicEnabled(boolean enabled) {
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(enabled);
        }
    }

    public void setTextColor(int color) {
        for (NumberPicker wheel : wheels) {
            wheel.setTextColor(color);
        }
    }

    public void setTextSize(float size) {
        for (NumberPicker wheel : wheels) {
            wheel.setTextSize(size);
        }
    }

    /**
     * Empty in this stub, as are the six setters below it, so these look settings never reach the
     * wheels; AndroidPicker's BaseWheelLayout passes each of them on to its wheel views.
     */
    public void setIndicatorColor(int color) {
    }

    public void setIndicatorSize(float size) {
    }

    public void setSelectedTextColor(int color) {
    }

    public void setSelectedTextSize(float size) {
    }

    public void setSelectedTextBold(boolean bold) {
    }

    public void setItemSpace(int space) {
    }

    public void setAtmosphericEnabled(boolean enabled) {
    }
}
