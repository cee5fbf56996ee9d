/*
 * Binds the four required views of R.layout.activity_add_ships_info_image, among them a
 * RecyclerView, to public final fields. inflate creates the view tree and defers to bind, and bind
 * can also be called on its own with a root that was inflated elsewhere. Each lookup runs in turn
 * and the first failure stops the rest, so an instance exists only when all four views were found.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public final class ActivityAddShipsInfoImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddShipsInfoImageNext;

  /**
   * Only the RecyclerView reference is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerAddShipsImage;

  @NonNull
  public final TitleView tlvScanResultsHead;

  @NonNull
  public final View viewScanResults;

  private ActivityAddShipsInfoImageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddShipsInfoImageNext, @NonNull RecyclerView recyclerAddShipsImage,
      @NonNull TitleView tlvScanResultsHead, @NonNull View viewScanResults) {
    this.rootView = rootView;
    this.btnAddShipsInfoImageNext = btnAddShipsInfoImageNext;
    this.recyclerAddShipsImage = recyclerAddShipsImage;
    this.tlvScanResultsHead = tlvScanResultsHead;
    this.viewScanResults = viewScanResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShipsInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShipsInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false; with a parent and attachToParent false, the root
    // is sized by the parent's params but stays detached.
    View root = inflater.inflate(R.layout.activity_add_ships_info_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShipsInfoImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first lookup; if btn_add_ships_info_image_next is absent, id keeps this value and the
      // error names it even when later views are also absent.
      id = R.id.btn_add_ships_info_image_next;
      Button btnAddShipsInfoImageNext = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShipsInfoImageNext == null) {
        break missingId;
      }

      id = R.id.recycler_add_ships_image;
      RecyclerView recyclerAddShipsImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddShipsImage == null) {
        break missingId;
      }

      id = R.id.tlv_scan_results_head;
      TitleView tlvScanResultsHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvScanResultsHead == null) {
        break missingId;
      }

      id = R.id.view_scan_results;
      View viewScanResults = ViewBindings.findChildViewById(rootView, id);
      if (viewScanResults == null) {
        break missingId;
      }

      // The cast assumes the top element of the layout is a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityAddShipsInfoImageBinding((RelativeLayout) rootView,
          btnAddShipsInfoImageNext, recyclerAddShipsImage, tlvScanResultsHead, viewScanResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
