/*
 * Binds the marker_image layout without exposing any child view; the binding carries only its
 * RelativeLayout root. inflate creates the layout and hands it to bind, which validates nothing
 * beyond a non-null root.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotix.app.R;

public final class MarkerImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private; reachable only through bind.
     */
    private MarkerImageBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * As in the other bindings, inflation never attaches, and addView with a null parent throws
     * NullPointerException when attachToParent is true.
     */
    @NonNull
    public static MarkerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.marker_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerImageBinding bind(@NonNull View rootView) {
        // With no children to look up there is no missing-id path, so this null check is the only
        // validation before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new MarkerImageBinding((RelativeLayout) rootView);
    }
}
