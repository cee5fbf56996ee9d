/*
 * Binds the activity_feed_back layout to typed references. inflate builds the tree from that
 * layout and passes its root to bind. bind then finds six required views (a button, an image, a
 * RecyclerView, a nested RelativeLayout, a TitleView and a TextView) and stores them in a binding
 * whose root must be a RelativeLayout. If any of them is absent, bind throws instead of returning
 * a partly filled binding.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddFeedback;

  @NonNull
  public final ImageView ivNewlyAddedNoData;

  @NonNull
  public final RecyclerView recyclerFeedback;

  /**
   * This is a RelativeLayout nested inside the layout, separate from rootView even though the two
   * share a type. It is reached through this field, while the root is reached only through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TitleView tlvSettingHead;

  @NonNull
  public final TextView tvNoData;

  private ActivityFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddFeedback, @NonNull ImageView ivNewlyAddedNoData,
      @NonNull RecyclerView recyclerFeedback, @NonNull RelativeLayout rlNoData,
      @NonNull TitleView tlvSettingHead, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnAddFeedback = btnAddFeedback;
    this.ivNewlyAddedNoData = ivNewlyAddedNoData;
    this.recyclerFeedback = recyclerFeedback;
    this.rlNoData = rlNoData;
    this.tlvSettingHead = tlvSettingHead;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the root gets matching layout params. Attaching is
    // done separately below, so that bind works on the layout root.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    // Each failed lookup breaks out with id still set to the view it was looking for. So when
    // btn_add_feedback is present and iv_newly_added_no_data is not, the error names
    // iv_newly_added_no_data.
    missingId: {
      id = R.id.btn_add_feedback;
      Button btnAddFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFeedback == null) {
        break missingId;
      }

      id = R.id.iv_newly_added_no_data;
      ImageView ivNewlyAddedNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNewlyAddedNoData == null) {
        break missingId;
      }

      id = R.id.recycler_feedback;
      RecyclerView recyclerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedback == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.tlv_setting_head;
      TitleView tlvSettingHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvSettingHead == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all six views were found, and it throws
      // ClassCastException for any other root type.
      return new ActivityFeedBackBinding((RelativeLayout) rootView, btnAddFeedback,
          ivNewlyAddedNoData, recyclerFeedback, rlNoData, tlvSettingHead, tvNoData);
    }
    // Gives the full name of the one ID left in id, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
