/*
 * Binds the two views of R.layout.activity_app_shar, a map view and a TitleView header, to typed
 * fields. inflate builds the tree and calls bind, which checks the map first and the header second
 * and throws naming the first one that is missing.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public final class ActivityAppSharBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed so the caller can work with the map directly; this class only holds the reference.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TitleView tlvBaseinfoHead;

  private ActivityAppSharBinding(@NonNull RelativeLayout rootView, @NonNull MapView bmapView,
      @NonNull TitleView tlvBaseinfoHead) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.tlvBaseinfoHead = tlvBaseinfoHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true and a null parent, the
    // addView below throws.
    View root = inflater.inflate(R.layout.activity_app_shar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSharBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked before the header, so a layout missing both reports bmapView.
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.tlv_baseinfo_head;
      TitleView tlvBaseinfoHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvBaseinfoHead == null) {
        break missingId;
      }

      // Holds the cast RelativeLayout root with both views; a root of any other type throws
      // ClassCastException.
      return new ActivityAppSharBinding((RelativeLayout) rootView, bmapView, tlvBaseinfoHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
