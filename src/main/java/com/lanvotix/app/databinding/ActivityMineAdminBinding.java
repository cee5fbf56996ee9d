/*
 * Gives typed access to the admin screen layout: a RecyclerView, a head TitleView, and the image
 * and layout tied to the no-data ids. inflate builds the tree and defers to bind. bind looks up
 * each child under the root, stopping at the first miss to throw with that view's resource name.
 * The binding is returned only when all four are present, so code holding one can use every field
 * without null checks.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public final class ActivityMineAdminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShipsNoData;

  @NonNull
  public final RecyclerView recyclerMyAdmin;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TitleView tlvMyAdminHead;

  private ActivityMineAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShipsNoData, @NonNull RecyclerView recyclerMyAdmin,
      @NonNull RelativeLayout rlNoData, @NonNull TitleView tlvMyAdminHead) {
    this.rootView = rootView;
    this.ivShipsNoData = ivShipsNoData;
    this.recyclerMyAdmin = recyclerMyAdmin;
    this.rlNoData = rlNoData;
    this.tlvMyAdminHead = tlvMyAdminHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_admin, parent, false);
    // inflate always passes false to the inflater, so this addView is the only place the root
    // joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAdminBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the constructor call. For example, a layout lacking
    // recycler_my_admin stops at the second lookup, and the exception reports recycler_my_admin
    // rather than any later id.
    missingId: {
      id = R.id.iv_ships_no_data;
      ImageView ivShipsNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivShipsNoData == null) {
        break missingId;
      }

      id = R.id.recycler_my_admin;
      RecyclerView recyclerMyAdmin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyAdmin == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.tlv_my_admin_head;
      TitleView tlvMyAdminHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvMyAdminHead == null) {
        break missingId;
      }

      // rootView is cast because the binding exposes the root as a RelativeLayout through getRoot.
      return new ActivityMineAdminBinding((RelativeLayout) rootView, ivShipsNoData,
          recyclerMyAdmin, rlNoData, tlvMyAdminHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
