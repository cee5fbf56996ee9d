/*
 * Binds the item_feed_back layout: a RelativeLayout root with phone and time icons and text views
 * for content, phone and time. inflate produces the tree and bind looks up the five children in a
 * fixed order, building the binding only when all are present. Otherwise, bind throws
 * NullPointerException naming the first missing view. Fields are final and non-null once bind
 * returns.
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

public final class ItemFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFeedBackPhone;

  @NonNull
  public final ImageView ivFeedBackTime;

  @NonNull
  public final TextView tvFeedBackCentent;

  @NonNull
  public final TextView tvFeedBackPhone;

  @NonNull
  public final TextView tvFeedBackTime;

  /**
   * Private, so bind is the only path to an instance and the non-null guarantee on every field
   * holds.
   */
  private ItemFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFeedBackPhone,
      @NonNull ImageView ivFeedBackTime, @NonNull TextView tvFeedBackCentent,
      @NonNull TextView tvFeedBackPhone, @NonNull TextView tvFeedBackTime) {
    this.rootView = rootView;
    this.ivFeedBackPhone = ivFeedBackPhone;
    this.ivFeedBackTime = ivFeedBackTime;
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
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params; attaching is left to the addView
    // below, run only for attachToParent true, when parent must not be null.
    View root = inflater.inflate(R.layout.item_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // When several views are absent, only the first in this order is reported; the two images
      // are checked before the three texts.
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

      // The ID is tv_feed_back_centent as written in the layout; the field name follows it.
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

      // Reached only when all five look-ups returned a view; the root cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ItemFeedBackBinding((RelativeLayout) rootView, ivFeedBackPhone, ivFeedBackTime,
          tvFeedBackCentent, tvFeedBackPhone, tvFeedBackTime);
    }
    // id holds the ID of the look-up that broke out, and getResourceName gives its
    // package:id/entry form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
