/*
 * Binds the pop_ships_info layout, whose RelativeLayout root must contain the iv_ships_tb image.
 * bind checks for that image and either returns a holder for both views or throws. The two inflate
 * overloads only create the view tree before delegating to bind.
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

public final class PopShipsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShipsTb;

  private PopShipsInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShipsTb) {
    this.rootView = rootView;
    this.ivShipsTb = ivShipsTb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShipsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root is
    // returned unattached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShipsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_ships_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShipsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_ships_tb;
      ImageView ivShipsTb = ViewBindings.findChildViewById(rootView, id);
      if (ivShipsTb == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, even if it contains iv_ships_tb.
      return new PopShipsInfoBinding((RelativeLayout) rootView, ivShipsTb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
