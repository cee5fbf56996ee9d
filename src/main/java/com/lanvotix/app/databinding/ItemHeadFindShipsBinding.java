/*
 * Binds the item_head_find_ships layout, a RelativeLayout root with a text view and a view with ID
 * view_scan_results. inflate builds the tree and hands it to bind, which finds both children and
 * returns the binding, or throws NullPointerException naming the one absent.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;

public final class ItemHeadFindShipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMyAdminItemAdmin;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under view_scan_results without
   * a narrowing cast.
   */
  @NonNull
  public final View viewScanResults;

  private ItemHeadFindShipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMyAdminItemAdmin, @NonNull View viewScanResults) {
    this.rootView = rootView;
    this.tvMyAdminItemAdmin = tvMyAdminItemAdmin;
    this.viewScanResults = viewScanResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadFindShipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadFindShipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_head_find_ships, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadFindShipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.tv_my_admin_item_admin;
      TextView tvMyAdminItemAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAdminItemAdmin == null) {
        break missingId;
      }

      id = R.id.view_scan_results;
      View viewScanResults = ViewBindings.findChildViewById(rootView, id);
      if (viewScanResults == null) {
        break missingId;
      }

      // Both children were found; the root cast still needs rootView to be a RelativeLayout or
      // ClassCastException follows.
      return new ItemHeadFindShipsBinding((RelativeLayout) rootView, tvMyAdminItemAdmin,
          viewScanResults);
    }
    // id is the ID whose look-up returned null, reported in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
