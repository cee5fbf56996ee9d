/*
 * Binds the item_find_ships layout: a RelativeLayout root with a checkbox, an inner info
 * RelativeLayout and texts for tvFindShipsBianhao and tvFindShipsName. inflate builds the tree and
 * passes it to bind, which finds the four children in order and returns the binding. If a child is
 * absent, bind throws NullPointerException naming the first one missing.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;

public final class ItemFindShipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFindShips;

  /**
   * A RelativeLayout nested inside the root, distinct from rootView even though both share the
   * type.
   */
  @NonNull
  public final RelativeLayout rlShipsInfo;

  @NonNull
  public final TextView tvFindShipsBianhao;

  @NonNull
  public final TextView tvFindShipsName;

  private ItemFindShipsBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbFindShips,
      @NonNull RelativeLayout rlShipsInfo, @NonNull TextView tvFindShipsBianhao,
      @NonNull TextView tvFindShipsName) {
    this.rootView = rootView;
    this.cbFindShips = cbFindShips;
    this.rlShipsInfo = rlShipsInfo;
    this.tvFindShipsBianhao = tvFindShipsBianhao;
    this.tvFindShipsName = tvFindShipsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindShipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindShipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_ships, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindShipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.cb_find_ships;
      // The generic result is cast to CheckBox at this assignment, so a view with this ID of
      // another class throws ClassCastException rather than producing null.
      CheckBox cbFindShips = ViewBindings.findChildViewById(rootView, id);
      if (cbFindShips == null) {
        break missingId;
      }

      id = R.id.rl_ships_info;
      RelativeLayout rlShipsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlShipsInfo == null) {
        break missingId;
      }

      id = R.id.tv_find_ships_bianhao;
      TextView tvFindShipsBianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvFindShipsBianhao == null) {
        break missingId;
      }

      id = R.id.tv_find_ships_name;
      TextView tvFindShipsName = ViewBindings.findChildViewById(rootView, id);
      if (tvFindShipsName == null) {
        break missingId;
      }

      // The root cast requires rootView to be a RelativeLayout; a different root throws
      // ClassCastException even when all four children exist.
      return new ItemFindShipsBinding((RelativeLayout) rootView, cbFindShips, rlShipsInfo,
          tvFindShipsBianhao, tvFindShipsName);
    }
    // With cb_find_ships absent, the message names it even if later views are missing too, because
    // the look-up order stops at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
