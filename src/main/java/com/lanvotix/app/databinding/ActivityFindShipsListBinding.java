/*
 * Binds the activity_find_ships_list layout, which has two required views: a Button and a
 * RecyclerView under a RelativeLayout root. inflate builds the tree and hands the root to bind.
 * bind finds both views and returns a binding, or throws naming the first ID it could not find.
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

public final class ActivityFindShipsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFindShipsNext;

  @NonNull
  public final RecyclerView recyclerFindShips;

  private ActivityFindShipsListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFindShipsNext, @NonNull RecyclerView recyclerFindShips) {
    // The root and both views are fixed at construction, so callers can keep the binding for the
    // life of the view tree.
    this.rootView = rootView;
    this.btnFindShipsNext = btnFindShipsNext;
    this.recyclerFindShips = recyclerFindShips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindShipsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindShipsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only informs layout params. Attaching happens separately so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.activity_find_ships_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindShipsListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    // The button is looked up before the list. If both are missing, the error names
    // btn_find_ships_next.
    missingId: {
      id = R.id.btn_find_ships_next;
      Button btnFindShipsNext = ViewBindings.findChildViewById(rootView, id);
      if (btnFindShipsNext == null) {
        break missingId;
      }

      id = R.id.recycler_find_ships;
      RecyclerView recyclerFindShips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFindShips == null) {
        break missingId;
      }

      // Casting after both lookups means a root of another type fails with ClassCastException, not
      // with the missing-view error.
      return new ActivityFindShipsListBinding((RelativeLayout) rootView, btnFindShipsNext,
          recyclerFindShips);
    }
    // id holds the ID of the lookup that broke out, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
