/*
 * Binds the activity_feed_back_details layout to typed references. inflate builds the tree from
 * that layout, and bind looks up six views (two ImageViews, a TitleView and three TextViews) below
 * a RelativeLayout root and hands them to the private constructor. The ID tlv_setting_head is also
 * looked up by ActivityFeedBackBinding. Each binding searches only under its own root, so the two
 * layouts can share that ID without one finding the other's view.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public final class ActivityFeedBackDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are set once in the constructor and never reassigned, and bind guarantees that
   * none is null.
   */
  @NonNull
  public final ImageView ivFeedBackPhone;

  @NonNull
  public final ImageView ivFeedBackTime;

  @NonNull
  public final TitleView tlvSettingHead;

  @NonNull
  public final TextView tvFeedBackCentent;

  @NonNull
  public final TextView tvFeedBackPhone;

  @NonNull
  public final TextView tvFeedBackTime;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityFeedBackDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFeedBackPhone, @NonNull ImageView ivFeedBackTime,
      @NonNull TitleView tlvSettingHead, @NonNull TextView tvFeedBackCentent,
      @NonNull TextView tvFeedBackPhone, @NonNull TextView tvFeedBackTime) {
    this.rootView = rootView;
    this.ivFeedBackPhone = ivFeedBackPhone;
    this.ivFeedBackTime = ivFeedBackTime;
    this.tlvSettingHead = tlvSettingHead;
    this.tvFeedBackCentent = tvFeedBackCentent;
    this.tvFeedBackPhone = tvFeedBackPhone;
    this.tvFeedBackTime = tvFeedBackTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a root that is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout root even when parent is given; parent
    // then only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_feed_back_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackDetailsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    // The lookups run in declaration order and stop at the first null. If only tv_feed_back_phone
    // and tv_feed_back_time are missing, id is left at R.id.tv_feed_back_phone, and only that view
    // is named.
    missingId: {
      id = R.id.iv_feed_back_phone;
      ImageView ivFeedBackPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBackPhone == null) {
        break missingId;
      }

      id = R.id.iv_feed_back_time;
      ImageView ivFeedBackTime = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBackTime == null) {
        break missingId;
      }

      id = R.id.tlv_setting_head;
      TitleView tlvSettingHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvSettingHead == null) {
        break missingId;
      }

      id = R.id.tv_feed_back_centent;
      TextView tvFeedBackCentent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBackCentent == null) {
        break missingId;
      }

      id = R.id.tv_feed_back_phone;
      TextView tvFeedBackPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBackPhone == null) {
        break missingId;
      }

      id = R.id.tv_feed_back_time;
      TextView tvFeedBackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBackTime == null) {
        break missingId;
      }

      // This runs only after every view was found. It throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ActivityFeedBackDetailsBinding((RelativeLayout) rootView, ivFeedBackPhone,
          ivFeedBackTime, tlvSettingHead, tvFeedBackCentent, tvFeedBackPhone, tvFeedBackTime);
    }
    // The name comes from the root's resources, so it carries the package and type as well as the
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
