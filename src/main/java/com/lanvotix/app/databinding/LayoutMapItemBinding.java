/*
 * Binds the layout_map_item layout, which exposes a single ImageView inside a RelativeLayout root.
 * inflate creates the layout and hands the root to bind, which requires iv_map_tubiao to be
 * present. Without it, bind throws a NullPointerException naming that id.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;

/**
 * Immutable once built; its only public field is final.
 */
public final class LayoutMapItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMapTubiao;

    private LayoutMapItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMapTubiao) {
        this.rootView = rootView;
        this.ivMapTubiao = ivMapTubiao;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached; addView attaches it only when attachToParent is true, which
     * then needs a non-null parent.
     */
    @NonNull
    public static LayoutMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_map_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMapItemBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id set for the error message.
        int id;
        // With a single child, the only id this failure path can report is iv_map_tubiao.
        missingId: {
            id = R.id.iv_map_tubiao;
            ImageView ivMapTubiao = ViewBindings.findChildViewById(rootView, id);
            if (ivMapTubiao == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other class throws
            // ClassCastException here.
            return new LayoutMapItemBinding((RelativeLayout) rootView, ivMapTubiao);
        }
        // Reached only when iv_map_tubiao was not found beneath the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
