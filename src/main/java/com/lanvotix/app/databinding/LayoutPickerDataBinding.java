/*
 * Binds the layout_picker_data layout: a LinearLayout root holding a LoopView and three TextViews.
 * inflate creates the layout and passes its root to bind, which looks the four children up in a
 * fixed order. bind throws a NullPointerException naming the first id it cannot find, so a
 * returned binding always has all four views.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.datapicker.LoopView;

/**
 * 数据选择器
 */
public final class LayoutPickerDataBinding implements ViewBinding {
    /**
     * Returned by getRoot and cast to LinearLayout in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fetched with the same generic lookup as the TextViews, so the view under loop_data must be a
     * LoopView; any other class fails at the lookup with ClassCastException.
     */
    @NonNull
    public final LoopView loopData;

    @NonNull
    public final TextView txFinish;

    @NonNull
    public final TextView txTitle;

    @NonNull
    public final TextView txUnit;

    /**
     * Private; bind is the only caller, and the three TextView parameters must stay in the order
     * bind passes them.
     */
    private LayoutPickerDataBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopData,
            @NonNull TextView txFinish, @NonNull TextView txTitle, @NonNull TextView txUnit) {
        this.rootView = rootView;
        this.loopData = loopData;
        this.txFinish = txFinish;
        this.txTitle = txTitle;
        this.txUnit = txUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPickerDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; addView does that afterwards, so attachToParent true with a null
     * parent throws NullPointerException.
     */
    @NonNull
    public static LayoutPickerDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_picker_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPickerDataBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id set for the error message.
        int id;
        // The first miss ends the block. If loop_data and tx_unit were both missing, only
        // loop_data would be reported because it is checked first.
        missingId: {
            id = R.id.loop_data;
            LoopView loopData = ViewBindings.findChildViewById(rootView, id);
            if (loopData == null) {
                break missingId;
            }

            id = R.id.tx_finish;
            TextView txFinish = ViewBindings.findChildViewById(rootView, id);
            if (txFinish == null) {
                break missingId;
            }

            id = R.id.tx_title;
            TextView txTitle = ViewBindings.findChildViewById(rootView, id);
            if (txTitle == null) {
                break missingId;
            }

            id = R.id.tx_unit;
            TextView txUnit = ViewBindings.findChildViewById(rootView, id);
            if (txUnit == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; a non-LinearLayout root throws
            // ClassCastException at this cast.
            return new LayoutPickerDataBinding((LinearLayout) rootView, loopData, txFinish, txTitle, txUnit);
        }
        // Translates the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
