/*
 * Binds the item_image_modify layout, exposing its RelativeLayout root plus two ImageViews, iv_del
 * and iv_image. inflate reads the layout and hands the root to bind. bind resolves each child by
 * ID and builds the instance, or throws naming the first ID it could not find.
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

public final class ItemImageModifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImage;

  private ItemImageModifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand because the inflater never attaches here, so addView needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_image_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageModifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // iv_del is checked first, so if both children are absent the error names iv_del. Reordering
    // these blocks changes which ID is reported.
    missingId: {
      ImageView ivDel = ViewBindings.findChildViewById(rootView, R.id.iv_del);
      if (ivDel == null) {
        id = R.id.iv_del;
        break missingId;
      }

      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemImageModifyBinding((RelativeLayout) rootView, ivDel, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
