/*
 * Binds the item_my_admin layout: a RelativeLayout root holding a nested RelativeLayout, three
 * TextViews and a plain View, each exposed as a public final field. inflate builds the views from
 * the layout resource and forwards the root to bind. bind looks up the five children in
 * declaration order, then either constructs the binding or throws with the resource name of the
 * first absent ID. The binding keeps no other state, so calling bind again on the same root yields
 * an equivalent new instance.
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

public final class ItemMyAdminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a RelativeLayout nested inside the root, held separately from rootView.
   */
  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvMyAdminItemAdmin;

  @NonNull
  public final TextView tvMyAdminItemName;

  @NonNull
  public final TextView tvMyAdminItemPhone;

  /**
   * It is typed only as View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View viewMyAdmin;

  private ItemMyAdminBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlPhone,
      @NonNull TextView tvMyAdminItemAdmin, @NonNull TextView tvMyAdminItemName,
      @NonNull TextView tvMyAdminItemPhone, @NonNull View viewMyAdmin) {
    this.rootView = rootView;
    this.rlPhone = rlPhone;
    this.tvMyAdminItemAdmin = tvMyAdminItemAdmin;
    this.tvMyAdminItemName = tvMyAdminItemName;
    this.tvMyAdminItemPhone = tvMyAdminItemPhone;
    this.viewMyAdmin = viewMyAdmin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_admin, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAdminBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // rl_phone is looked up first, so a missing phone row is reported ahead of any missing text
      // view. Only the first gap is ever reported.
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, R.id.rl_phone);
      if (rlPhone == null) {
        id = R.id.rl_phone;
        break missingId;
      }

      TextView tvMyAdminItemAdmin = ViewBindings.findChildViewById(rootView, R.id.tv_my_admin_item_admin);
      if (tvMyAdminItemAdmin == null) {
        id = R.id.tv_my_admin_item_admin;
        break missingId;
      }

      TextView tvMyAdminItemName = ViewBindings.findChildViewById(rootView, R.id.tv_my_admin_item_name);
      if (tvMyAdminItemName == null) {
        id = R.id.tv_my_admin_item_name;
        break missingId;
      }

      TextView tvMyAdminItemPhone = ViewBindings.findChildViewById(rootView, R.id.tv_my_admin_item_phone);
      if (tvMyAdminItemPhone == null) {
        id = R.id.tv_my_admin_item_phone;
        break missingId;
      }

      View viewMyAdmin = ViewBindings.findChildViewById(rootView, R.id.view_my_admin);
      if (viewMyAdmin == null) {
        id = R.id.view_my_admin;
        break missingId;
      }

      // At this point every lookup has succeeded. Casting rootView to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ItemMyAdminBinding((RelativeLayout) rootView, rlPhone, tvMyAdminItemAdmin,
          tvMyAdminItemName, tvMyAdminItemPhone, viewMyAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
