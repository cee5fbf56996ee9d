/*
 * Binds the views of the add-share-ships layout to typed fields so callers read them without doing
 * their own id lookups. The two inflate overloads differ only in whether a parent is supplied;
 * both inflate R.layout.activity_add_share_ships and end in bind. bind looks up six required views
 * in a fixed order and returns a binding holding them and the root. If any view is absent it
 * throws, so every public field of an instance is non-null.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public final class ActivityAddShareShipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddShareShipsNext;

  @NonNull
  public final EditText etAddShareShipsName;

  @NonNull
  public final EditText etAddShareShipsPhone;

  @NonNull
  public final TitleView tlvAddShareShipsHead;

  @NonNull
  public final TextView tvAddShareShipsTishi;

  /**
   * Kept as a plain View, so callers get no subtype methods on it; the same id is also bound by
   * ActivityAddShipsInfoImageBinding and ActivityCuratorBinding.
   */
  @NonNull
  public final View viewScanResults;

  private ActivityAddShareShipsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddShareShipsNext, @NonNull EditText etAddShareShipsName,
      @NonNull EditText etAddShareShipsPhone, @NonNull TitleView tlvAddShareShipsHead,
      @NonNull TextView tvAddShareShipsTishi, @NonNull View viewScanResults) {
    this.rootView = rootView;
    this.btnAddShareShipsNext = btnAddShareShipsNext;
    this.etAddShareShipsName = etAddShareShipsName;
    this.etAddShareShipsPhone = etAddShareShipsPhone;
    this.tlvAddShareShipsHead = tlvAddShareShipsHead;
    this.tvAddShareShipsTishi = tvAddShareShipsTishi;
    this.viewScanResults = viewScanResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShareShipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShareShipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_share_ships, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; the inflate call above never attaches, so this
      // is the only attach and the root is added once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShareShipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_share_ships_next;
      Button btnAddShareShipsNext = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShareShipsNext == null) {
        break missingId;
      }

      // The name and phone EditTexts are found under separate ids, so swapping those ids in the
      // layout would swap which view each field refers to.
      id = R.id.et_add_share_ships_name;
      EditText etAddShareShipsName = ViewBindings.findChildViewById(rootView, id);
      if (etAddShareShipsName == null) {
        break missingId;
      }

      id = R.id.et_add_share_ships_phone;
      EditText etAddShareShipsPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAddShareShipsPhone == null) {
        break missingId;
      }

      id = R.id.tlv_add_share_ships_head;
      TitleView tlvAddShareShipsHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvAddShareShipsHead == null) {
        break missingId;
      }

      id = R.id.tv_add_share_ships_tishi;
      TextView tvAddShareShipsTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShareShipsTishi == null) {
        break missingId;
      }

      id = R.id.view_scan_results;
      View viewScanResults = ViewBindings.findChildViewById(rootView, id);
      if (viewScanResults == null) {
        break missingId;
      }

      return new ActivityAddShareShipsBinding((RelativeLayout) rootView, btnAddShareShipsNext,
          etAddShareShipsName, etAddShareShipsPhone, tlvAddShareShipsHead, tvAddShareShipsTishi,
          viewScanResults);
    }
    // Turns the id of the first missing view into its full resource name, so a missing
    // view_scan_results gives a name ending in :id/view_scan_results, and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
