/*
 * Binds the item_message_one layout: a RelativeLayout root with one ImageView and three TextViews,
 * kept as public final fields that the private constructor sets once. Callers either inflate the
 * layout through an inflate overload or pass an already inflated view to bind. Both routes end in
 * bind, which finds the four children by ID in a fixed order and stops at the first absent one.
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

public final class ItemMessageOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMessageTypeOne;

  @NonNull
  public final TextView tvMessageTimeOne;

  @NonNull
  public final TextView tvMessageTitleOne;

  @NonNull
  public final TextView tvMessageTypeOne;

  private ItemMessageOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMessageTypeOne, @NonNull TextView tvMessageTimeOne,
      @NonNull TextView tvMessageTitleOne, @NonNull TextView tvMessageTypeOne) {
    this.rootView = rootView;
    this.ivMessageTypeOne = ivMessageTypeOne;
    this.tvMessageTimeOne = tvMessageTimeOne;
    this.tvMessageTitleOne = tvMessageTitleOne;
    this.tvMessageTypeOne = tvMessageTypeOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // findChildViewById is generic, so its result is cast to ImageView at this assignment. A
      // view with this ID but a different class throws ClassCastException rather than reaching the
      // null check.
      ImageView ivMessageTypeOne = ViewBindings.findChildViewById(rootView, R.id.iv_message_type_one);
      if (ivMessageTypeOne == null) {
        id = R.id.iv_message_type_one;
        break missingId;
      }

      TextView tvMessageTimeOne = ViewBindings.findChildViewById(rootView, R.id.tv_message_time_one);
      if (tvMessageTimeOne == null) {
        id = R.id.tv_message_time_one;
        break missingId;
      }

      TextView tvMessageTitleOne = ViewBindings.findChildViewById(rootView, R.id.tv_message_title_one);
      if (tvMessageTitleOne == null) {
        id = R.id.tv_message_title_one;
        break missingId;
      }

      TextView tvMessageTypeOne = ViewBindings.findChildViewById(rootView, R.id.tv_message_type_one);
      if (tvMessageTypeOne == null) {
        id = R.id.tv_message_type_one;
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null, so no field of the new
      // binding is left null.
      return new ItemMessageOneBinding((RelativeLayout) rootView, ivMessageTypeOne,
          tvMessageTimeOne, tvMessageTitleOne, tvMessageTypeOne);
    }
    // This code is reached only through a break, so id holds the first missing child. For example,
    // it holds tv_message_time_one when the image is present but that text view is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
