// Small replacement for AndroidPicker WheelPicker, written from the app's calls; only the members the app uses.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/** One wheel showing the options' toString(). */
public class OptionWheelLayout extends BaseWheelLayout {
    private final NumberPicker wheelView;
    private List<?> data = new ArrayList<>();

    public OptionWheelLayout(Context context) {
        super(context);
        wheelView = addWheel();
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        String[] labels = new String[Math.max(1, this.data.size())];
        labels[0] = "";
        for (int i = 0; i < this.data.size(); i++) {
            labels[i] = String.valueOf(this.data.get(i));
        }
        wheelView.setDisplayedValues(null);
        wheelView.setMinValue(0);
        wheelView.setMaxValue(labels.length - 1);
        wheelView.setDisplayedValues(labels);
    }

    public void setDefaultPosition(int position) {
        wheelView.setValue(position);
    }

    public NumberPicker getWheelView() {
        return wheelView;
    }

    /** The picked position, or -1 when there are no options. */
    public int getSelectedPosition() {
        return data.isEmpty() ? -1 : wheelView.getValue();
    }

    public Object getSelectedItem() {
        return data.isEmpty() ? null : data.get(wheelView.getValue());
    }
}
