/*
 * Binds the item_equipment_alarm layout: a RelativeLayout root with a state image, a name text and
 * a state text, all required. inflate builds the tree and hands it to bind, which checks the three
 * IDs in order and either constructs the binding or throws NullPointerException naming the first
 * absent view. Fields never change after construction.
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

public final class ItemEquipmentAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShipsState;

  @NonNull
  public final TextView tvShipsName;

  @NonNull
  public final TextView tvShipsState;

  /**
   * Only bind calls this, with every view already non-null.
   */
  private ItemEquipmentAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShipsState, @NonNull TextView tvShipsName,
      @NonNull TextView tvShipsState) {
    this.rootView = rootView;
    this.ivShipsState = ivShipsState;
    this.tvShipsName = tvShipsName;
    this.tvShipsState = tvShipsState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params here; attaching happens separately below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_equipment_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentAlarmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Order matters for the error: if both iv_ships_state and tv_ships_name are absent, only
      // iv_ships_state is reported.
      id = R.id.iv_ships_state;
      ImageView ivShipsState = ViewBindings.findChildViewById(rootView, id);
      if (ivShipsState == null) {
        break missingId;
      }

      id = R.id.tv_ships_name;
      TextView tvShipsName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipsName == null) {
        break missingId;
      }

      id = R.id.tv_ships_state;
      TextView tvShipsState = ViewBindings.findChildViewById(rootView, id);
      if (tvShipsState == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a RelativeLayout; otherwise ClassCastException is
      // thrown here.
      return new ItemEquipmentAlarmBinding((RelativeLayout) rootView, ivShipsState, tvShipsName,
          tvShipsState);
    }
    // id holds the last ID tried, which after a break is the missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
