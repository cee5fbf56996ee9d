// Small replacement for AndroidPicker WheelPicker, written from the app's calls; only the members the app uses.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.List;

/** Picks one of a list of options; OK hands the position and the option to the listener. */
public class OptionPicker extends ModalDialog {
    private final OptionWheelLayout wheelLayout;
    private OnOptionPickedListener onOptionPickedListener;
    private int defaultPosition;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelLayout = new OptionWheelLayout(activity);
        bodyView.addView(wheelLayout);
    }

    public void setData(List<?> data) {
        wheelLayout.setData(data);
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        onOptionPickedListener = listener;
    }

    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    @Override
    public void show() {
        wheelLayout.setDefaultPosition(defaultPosition);
        super.show();
    }

    @Override
    protected void onOk() {
        int position = wheelLayout.getSelectedPosition();
        if (onOptionPickedListener != null && position >= 0) {
            onOptionPickedListener.onOptionPicked(position, wheelLayout.getSelectedItem());
        }
    }
}
