/*
 * Binds the menu_badge layout, which exposes a single TextView inside a LinearLayout root. inflate
 * creates the layout and hands the root to bind. bind requires tv_msg_count to be present and
 * otherwise throws a NullPointerException naming it.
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

public final class MenuBadgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Assigned once by the constructor; it is never null, because bind does not construct the
     * object without it.
     */
    @NonNull
    public final TextView tvMsgCount;

    private MenuBadgeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsgCount) {
        this.rootView = rootView;
        this.tvMsgCount = tvMsgCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and added with addView only when attachToParent is true,
     * which then needs a non-null parent.
     */
    @NonNull
    public static MenuBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuBadgeBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id set for the error message.
        int id;
        // With only one child, this block can fail for tv_msg_count alone.
        missingId: {
            id = R.id.tv_msg_count;
            TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgCount == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new MenuBadgeBinding((LinearLayout) rootView, tvMsgCount);
        }
        // Reached only when tv_msg_count was absent beneath the root; its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
