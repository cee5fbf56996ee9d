/*
 * Wraps the views of the fragment_ships layout so callers reach the search field, list,
 * empty-state views, title and floating button through typed fields instead of repeated look-ups.
 * Either inflate overload builds the view tree and hands it to bind, which can also be called
 * directly on a tree inflated elsewhere. bind finds each required child, casts the root and
 * constructs the binding. A successful bind fills every field once, and a missing child ends in an
 * exception rather than a partly filled binding.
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
import com.lanvotix.app.widget.DragFloatActionButton;
import com.lanvotix.app.widget.TitleView;

public final class FragmentShipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchTxt;

  @NonNull
  public final DragFloatActionButton floatButtonLayout;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivShipsListSearch;

  @NonNull
  public final ImageView ivShipsNoData;

  @NonNull
  public final RelativeLayout llShipsList;

  @NonNull
  public final RecyclerView recyclerShipsList;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TitleView tlvShipsHead;

  @NonNull
  public final TextView tvShipsSearch;

  /**
   * Only bind calls this, after every argument has been found, so no field is null afterwards.
   */
  private FragmentShipsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearchTxt,
      @NonNull DragFloatActionButton floatButtonLayout, @NonNull ImageView ivDel,
      @NonNull ImageView ivShipsListSearch, @NonNull ImageView ivShipsNoData,
      @NonNull RelativeLayout llShipsList, @NonNull RecyclerView recyclerShipsList,
      @NonNull RelativeLayout rlNoData, @NonNull TitleView tlvShipsHead,
      @NonNull TextView tvShipsSearch) {
    this.rootView = rootView;
    this.etSearchTxt = etSearchTxt;
    this.floatButtonLayout = floatButtonLayout;
    this.ivDel = ivDel;
    this.ivShipsListSearch = ivShipsListSearch;
    this.ivShipsNoData = ivShipsNoData;
    this.llShipsList = llShipsList;
    this.recyclerShipsList = recyclerShipsList;
    this.rlNoData = rlNoData;
    this.tlvShipsHead = tlvShipsHead;
    this.tvShipsSearch = tvShipsSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so here parent only supplies layout params
    // for the root; attaching, when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_ships, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Look-ups run in this fixed order, so when several views are missing only the first of
      // them, counting from et_search_txt, is reported.
      id = R.id.et_search_txt;
      EditText etSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTxt == null) {
        break missingId;
      }

      id = R.id.float_button_layout;
      DragFloatActionButton floatButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatButtonLayout == null) {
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

      id = R.id.tlv_ships_head;
      TitleView tlvShipsHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvShipsHead == null) {
        break missingId;
      }

      id = R.id.tv_ships_search;
      TextView tvShipsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvShipsSearch == null) {
        break missingId;
      }

      return new FragmentShipsBinding((RelativeLayout) rootView, etSearchTxt, floatButtonLayout,
          ivDel, ivShipsListSearch, ivShipsNoData, llShipsList, recyclerShipsList, rlNoData,
          tlvShipsHead, tvShipsSearch);
    }
    // id still holds the ID whose look-up failed, and getResourceName turns it into a readable
    // package:id/entry name, for example one ending in id/iv_del if that view was the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
