/*
 * Wraps the seek-help layout, with a search field, a list and an empty-state panel, in a binding
 * with one typed field per required view. inflate creates the tree from
 * R.layout.activity_seek_help and delegates to bind. bind searches for each id in turn and passes
 * the nine results to the private constructor. The first id that finds no view stops the lookups
 * and is named in a NullPointerException, so a returned binding never holds a null view.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

/**
 * The constructor is private and bind is its only caller, so the public fields are final and set
 * once from a fully checked set of views.
 */
public final class ActivitySeekHelpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSearchTxt;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivShipsListSearch;

    @NonNull
    public final ImageView ivShipsNoData;

    /**
     * Typed RelativeLayout despite its ll prefix; the view with id ll_ships_list must be a
     * RelativeLayout or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout llShipsList;

    /**
     * A plain androidx RecyclerView; the binding only locates it and does not set an adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView recyclerShipsList;

    /**
     * rlNoData and llShipsList are both kept as separate fields, so callers can switch between the
     * two panels without any lookup.
     */
    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final TitleView tlvSeekHelpHead;

    @NonNull
    public final TextView tvShipsSearch;

    /**
     * Receives views already checked for null in bind; the constructor itself only stores them.
     */
    private ActivitySeekHelpBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearchTxt,
            @NonNull ImageView ivDel, @NonNull ImageView ivShipsListSearch,
            @NonNull ImageView ivShipsNoData, @NonNull RelativeLayout llShipsList,
            @NonNull RecyclerView recyclerShipsList, @NonNull RelativeLayout rlNoData,
            @NonNull TitleView tlvSeekHelpHead, @NonNull TextView tvShipsSearch) {
        this.rootView = rootView;
        this.etSearchTxt = etSearchTxt;
        this.ivDel = ivDel;
        this.ivShipsListSearch = ivShipsListSearch;
        this.ivShipsNoData = ivShipsNoData;
        this.llShipsList = llShipsList;
        this.recyclerShipsList = recyclerShipsList;
        this.rlNoData = rlNoData;
        this.tlvSeekHelpHead = tlvSeekHelpHead;
        this.tvShipsSearch = tvShipsSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeekHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied and the
        // caller must attach the returned view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeekHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the return value as the inflated root instead of the parent, while
        // passing parent still gives LayoutParams that suit it.
        View root = inflater.inflate(R.layout.activity_seek_help, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView for each id; rootView must be a RelativeLayout, because the
     * constructor call casts it.
     */
    @NonNull
    public static ActivitySeekHelpBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Breaking out of this block skips the return and lands on the throw with id still holding
        // the id that just failed; for example, if iv_del is missing, id equals R.id.iv_del and
        // the later ids are never looked up.
        missingId: {
            id = R.id.et_search_txt;
            // The generic return type makes this assignment a cast, so a wrong view type under
            // et_search_txt throws ClassCastException, not the missing-view error.
            EditText etSearchTxt = ViewBindings.findChildViewById(rootView, id);
            if (etSearchTxt == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_ships_list_search;
            ImageView ivShipsListSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivShipsListSearch == null) {
                break missingId;
            }

            id = R.id.iv_ships_no_data;
            ImageView ivShipsNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivShipsNoData == null) {
                break missingId;
            }

            id = R.id.ll_ships_list;
            RelativeLayout llShipsList = ViewBindings.findChildViewById(rootView, id);
            if (llShipsList == null) {
                break missingId;
            }

            id = R.id.recycler_ships_list;
            RecyclerView recyclerShipsList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerShipsList == null) {
                break missingId;
            }

            id = R.id.rl_no_data;
            RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
            if (rlNoData == null) {
                break missingId;
            }

            id = R.id.tlv_seek_help_head;
            TitleView tlvSeekHelpHead = ViewBindings.findChildViewById(rootView, id);
            if (tlvSeekHelpHead == null) {
                break missingId;
            }

            id = R.id.tv_ships_search;
            TextView tvShipsSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvShipsSearch == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null.
            return new ActivitySeekHelpBinding((RelativeLayout) rootView, etSearchTxt, ivDel,
                    ivShipsListSearch, ivShipsNoData, llShipsList, recyclerShipsList, rlNoData,
                    tlvSeekHelpHead, tvShipsSearch);
        }
        // Converts the failing id into its full resource name, of the form package:id/entry, so
        // the message is readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
