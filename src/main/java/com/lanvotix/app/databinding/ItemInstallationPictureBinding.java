/*
 * Binds the item_installation_picture layout, holding its RelativeLayout root and the one
 * ImageView found under the item_iv ID. Either inflate overload inflates the layout and passes the
 * root to bind, which looks up the child and throws if it is absent.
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

public final class ItemInstallationPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIv;

  private ItemInstallationPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallationPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallationPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_installation_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallationPictureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // id is declared without a value because each break sets it first. Java's definite-assignment
    // rule then lets the code after this block read it, and that code runs only on the failure
    // path.
    missingId: {
      ImageView itemIv = ViewBindings.findChildViewById(rootView, R.id.item_iv);
      if (itemIv == null) {
        id = R.id.item_iv;
        break missingId;
      }

      return new ItemInstallationPictureBinding((RelativeLayout) rootView, itemIv);
    }
    // getResourceName yields the full resource name, such as ...:id/item_iv, so the message shows
    // which layout ID is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
