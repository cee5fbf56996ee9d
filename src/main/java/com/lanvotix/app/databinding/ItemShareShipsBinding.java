/*
 * Binds the item_share_ships layout: a RelativeLayout root holding one ImageView and four
 * TextViews that callers fill through public final fields. inflate creates the layout and hands
 * its root to bind. bind resolves the five children by id and constructs the object only when
 * every one is present. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;

/**
 * 分享船舶
 */
public final class ItemShareShipsBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view bind searched, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemIvShareShipsImg;

    @NonNull
    public final TextView itemTvShareShipsTime;

    @NonNull
    public final TextView tvShareShipsCreateTime;

    @NonNull
    public final TextView tvShareShipsMobile;

    @NonNull
    public final TextView tvShareShipsName;

    /**
     * Private, so bind is the only way to obtain an instance; the four TextView parameters share a
     * type, so their order must match the call in bind exactly.
     */
    private ItemShareShipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIvShareShipsImg,
            @NonNull TextView itemTvShareShipsTime, @NonNull TextView tvShareShipsCreateTime,
            @NonNull TextView tvShareShipsMobile, @NonNull TextView tvShareShipsName) {
        this.rootView = rootView;
        this.itemIvShareShipsImg = itemIvShareShipsImg;
        this.itemTvShareShipsTime = itemTvShareShipsTime;
        this.tvShareShipsCreateTime = tvShareShipsCreateTime;
        this.tvShareShipsMobile = tvShareShipsMobile;
        this.tvShareShipsName = tvShareShipsName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's XML layout parameters are not applied and nothing is attached.
     */
    @NonNull
    public static ItemShareShipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; addView does it afterwards, so attachToParent true
     * requires a non-null parent or addView throws NullPointerException.
     */
    @NonNull
    public static ItemShareShipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_share_ships, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareShipsBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id set for the error message.
        int id;
        // Children are checked in constructor order. If tv_share_ships_mobile and
        // tv_share_ships_name were both missing, only tv_share_ships_mobile would be named, since
        // the block exits at the first miss.
        missingId: {
            id = R.id.item_iv_share_ships_img;
            ImageView itemIvShareShipsImg = ViewBindings.findChildViewById(rootView, id);
            if (itemIvShareShipsImg == null) {
                break missingId;
            }

            id = R.id.item_tv_share_ships_time;
            TextView itemTvShareShipsTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTvShareShipsTime == null) {
                break missingId;
            }

            id = R.id.tv_share_ships_create_time;
            TextView tvShareShipsCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvShareShipsCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_share_ships_mobile;
            TextView tvShareShipsMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvShareShipsMobile == null) {
                break missingId;
            }

            id = R.id.tv_share_ships_name;
            TextView tvShareShipsName = ViewBindings.findChildViewById(rootView, id);
            if (tvShareShipsName == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; a root that is not a RelativeLayout
            // fails here with ClassCastException.
            return new ItemShareShipsBinding((RelativeLayout) rootView, itemIvShareShipsImg, itemTvShareShipsTime,
                    tvShareShipsCreateTime, tvShareShipsMobile, tvShareShipsName);
        }
        // Converts the failing id to its resource name so the exception points at the exact view
        // that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
