/*
 * Binds the shared-ships list screen to typed fields. inflate creates the view tree from
 * R.layout.activity_share_ships_list and passes its root to bind. bind resolves five required
 * children in order, including a Material floating action button and a SwipeRecyclerView list.
 * bind constructs the binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id.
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
import com.lanvotix.app.widget.TitleView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Created only through bind, so callers can use every public field without null checks.
 */
public final class ActivityShareShipsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the Material FloatingActionButton, so the view under fab_share_ship_add must be
     * that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final FloatingActionButton fabShareShipAdd;

    @NonNull
    public final ImageView ivShipsNoData;

    /**
     * Typed SwipeRecyclerView rather than a plain RecyclerView; the binding only finds it and
     * configures nothing on it.
     */
    @NonNull
    public final SwipeRecyclerView recyclerShareShipsList;

    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final TitleView titleviewShareShipsListHead;

    private ActivityShareShipsListBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton fabShareShipAdd, @NonNull ImageView ivShipsNoData,
            @NonNull SwipeRecyclerView recyclerShareShipsList, @NonNull RelativeLayout rlNoData,
            @NonNull TitleView titleviewShareShipsListHead) {
        this.rootView = rootView;
        this.fabShareShipAdd = fabShareShipAdd;
        this.ivShipsNoData = ivShipsNoData;
        this.recyclerShareShipsList = recyclerShareShipsList;
        this.rlNoData = rlNoData;
        this.titleviewShareShipsListHead = titleviewShareShipsListHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareShipsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not applied, and the caller
        // attaches the returned view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareShipsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater's return value as the inflated root for bind, while a supplied
        // parent still yields matching LayoutParams.
        View root = inflater.inflate(R.layout.activity_share_ships_list, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout holding all five ids; a wrong root type fails at the cast
     * in the return.
     */
    @NonNull
    public static ActivityShareShipsListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Any null lookup breaks past the return to the throw, with id still set to the id that
        // failed, so only the first missing view is reported.
        missingId: {
            id = R.id.fab_share_ship_add;
            FloatingActionButton fabShareShipAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabShareShipAdd == null) {
                break missingId;
            }

            id = R.id.iv_ships_no_data;
            ImageView ivShipsNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivShipsNoData == null) {
                break missingId;
            }

            id = R.id.recycler_share_ships_list;
            SwipeRecyclerView recyclerShareShipsList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerShareShipsList == null) {
                break missingId;
            }

            id = R.id.rl_no_data;
            RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
            if (rlNoData == null) {
                break missingId;
            }

            id = R.id.titleview_share_ships_list_head;
            TitleView titleviewShareShipsListHead = ViewBindings.findChildViewById(rootView, id);
            if (titleviewShareShipsListHead == null) {
                break missingId;
            }

            return new ActivityShareShipsListBinding((RelativeLayout) rootView, fabShareShipAdd,
                    ivShipsNoData, recyclerShareShipsList, rlNoData, titleviewShareShipsListHead);
        }
        // getResourceName gives a full name of the form package:id/rl_no_data, which makes the
        // exception message name the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
