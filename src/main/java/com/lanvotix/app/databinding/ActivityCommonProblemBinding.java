/*
 * Binds the views of R.layout.activity_common_problem, a CardView, a TitleView header and three
 * text views, to public final fields. The inflate overloads inflate that layout and hand the root
 * to bind, which requires all five views and throws with the name of the first missing id.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public final class ActivityCommonProblemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a CardView; the layout element with id gv_common_problem must be one, or the
   * assignment in bind fails.
   */
  @NonNull
  public final CardView gvCommonProblem;

  @NonNull
  public final TitleView tlvSettingHead;

  /**
   * The three text views are found under ids tvq1, tvq2 and tvq3 and held in that order; nothing
   * in this class sets their text.
   */
  @NonNull
  public final TextView tvq1;

  @NonNull
  public final TextView tvq2;

  @NonNull
  public final TextView tvq3;

  private ActivityCommonProblemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView gvCommonProblem, @NonNull TitleView tlvSettingHead, @NonNull TextView tvq1,
      @NonNull TextView tvq2, @NonNull TextView tvq3) {
    this.rootView = rootView;
    this.gvCommonProblem = gvCommonProblem;
    this.tlvSettingHead = tlvSettingHead;
    this.tvq1 = tvq1;
    this.tvq2 = tvq2;
    this.tvq3 = tvq3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProblemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.gv_common_problem;
      CardView gvCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (gvCommonProblem == null) {
        break missingId;
      }

      // tlv_setting_head is the same id that ActivityAddFeedBackBinding looks up, so both layouts
      // name their header the same way.
      id = R.id.tlv_setting_head;
      TitleView tlvSettingHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvSettingHead == null) {
        break missingId;
      }

      id = R.id.tvq1;
      TextView tvq1 = ViewBindings.findChildViewById(rootView, id);
      if (tvq1 == null) {
        break missingId;
      }

      id = R.id.tvq2;
      TextView tvq2 = ViewBindings.findChildViewById(rootView, id);
      if (tvq2 == null) {
        break missingId;
      }

      id = R.id.tvq3;
      TextView tvq3 = ViewBindings.findChildViewById(rootView, id);
      if (tvq3 == null) {
        break missingId;
      }

      // Built only once the last lookup, tvq3, has succeeded; the root is cast to RelativeLayout.
      return new ActivityCommonProblemBinding((RelativeLayout) rootView, gvCommonProblem,
          tlvSettingHead, tvq1, tvq2, tvq3);
    }
    // For example, if only tvq2 is missing, id was last set to it, so the message ends in
    // :id/tvq2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
