/*
 * Binds the lay_share layout: a LinearLayout root with two LinearLayout children and one TextView.
 * inflate builds the layout and passes its root to bind. bind looks the three children up in order
 * and throws a NullPointerException naming the first one missing.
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

/**
 * 分享弹窗
 */
public final class LayShareBinding implements ViewBinding {
    /**
     * Exposed through getRoot; stored as LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rlWxhy;

    @NonNull
    public final LinearLayout rlWxpyq;

    @NonNull
    public final TextView tvCancel;

    /**
     * Private; only bind constructs it, after every child has been found.
     */
    private LayShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlWxhy,
            @NonNull LinearLayout rlWxpyq, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.rlWxhy = rlWxhy;
        this.rlWxpyq = rlWxpyq;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation; attaching happens through
     * addView, so a null parent with attachToParent true throws NullPointerException.
     */
    @NonNull
    public static LayShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayShareBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id set for the error message.
        int id;
        // Order decides which id is reported: if rl_wxhy and tv_cancel were both absent, the
        // message names rl_wxhy.
        missingId: {
            id = R.id.rl_wxhy;
            LinearLayout rlWxhy = ViewBindings.findChildViewById(rootView, id);
            if (rlWxhy == null) {
                break missingId;
            }

            id = R.id.rl_wxpyq;
            LinearLayout rlWxpyq = ViewBindings.findChildViewById(rootView, id);
            if (rlWxpyq == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new LayShareBinding((LinearLayout) rootView, rlWxhy, rlWxpyq, tvCancel);
        }
        // Builds the error text from the resource name of whichever id failed last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
