/*
 * Binds the activity_main layout, which has a LinearLayout root holding a FrameLayout and a
 * Material BottomNavigationView. inflate builds the tree and passes the root to bind. bind finds
 * both children by ID, or throws with the name of the first one that is missing.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both public fields are set once and are non-null, because bind checks each before
   * constructing.
   */
  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final BottomNavigationView navTab;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainFragment,
      @NonNull BottomNavigationView navTab) {
    this.rootView = rootView;
    this.mainFragment = mainFragment;
    this.navTab = navTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, and a given parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    // main_fragment is checked before nav_tab, so if both are missing the message names
    // main_fragment.
    missingId: {
      id = R.id.main_fragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.nav_tab;
      BottomNavigationView navTab = ViewBindings.findChildViewById(rootView, id);
      if (navTab == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both views are found, and any other root type
      // throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, mainFragment, navTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
