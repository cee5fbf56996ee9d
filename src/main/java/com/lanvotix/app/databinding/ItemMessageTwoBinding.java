/*
 * Binds the item_message_two layout, giving typed access to its RelativeLayout root, one ImageView
 * and three TextViews. inflate turns the layout resource into views and bind resolves the
 * children. bind can also be called directly on a view inflated elsewhere, as long as its root is
 * a RelativeLayout holding all four IDs. Any absent ID makes bind throw NullPointerException
 * instead of returning a partly filled binding.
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

public final class ItemMessageTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMessageTypeTwo;

  @NonNull
  public final TextView tvMessageTimeTwo;

  @NonNull
  public final TextView tvMessageTitleTwo;

  @NonNull
  public final TextView tvMessageTypeTwo;

  private ItemMessageTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMessageTypeTwo, @NonNull TextView tvMessageTimeTwo,
      @NonNull TextView tvMessageTitleTwo, @NonNull TextView tvMessageTypeTwo) {
    this.rootView = rootView;
    this.ivMessageTypeTwo = ivMessageTypeTwo;
    this.tvMessageTimeTwo = tvMessageTimeTwo;
    this.tvMessageTitleTwo = tvMessageTitleTwo;
    this.tvMessageTypeTwo = tvMessageTypeTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same root for the binding's lifetime. The return type is narrowed from
    // ViewBinding's View to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMessageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing the attach flag to false lets the inflater size the root from
    // parent's layout params. The attach step happens separately below.
    View root = inflater.inflate(R.layout.item_message_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      ImageView ivMessageTypeTwo = ViewBindings.findChildViewById(rootView, R.id.iv_message_type_two);
      if (ivMessageTypeTwo == null) {
        id = R.id.iv_message_type_two;
        break missingId;
      }

      TextView tvMessageTimeTwo = ViewBindings.findChildViewById(rootView, R.id.tv_message_time_two);
      if (tvMessageTimeTwo == null) {
        id = R.id.tv_message_time_two;
        break missingId;
      }

      // The title is checked after the time, so if both are missing the error names
      // tv_message_time_two.
      TextView tvMessageTitleTwo = ViewBindings.findChildViewById(rootView, R.id.tv_message_title_two);
      if (tvMessageTitleTwo == null) {
        id = R.id.tv_message_title_two;
        break missingId;
      }

      TextView tvMessageTypeTwo = ViewBindings.findChildViewById(rootView, R.id.tv_message_type_two);
      if (tvMessageTypeTwo == null) {
        id = R.id.tv_message_type_two;
        break missingId;
      }

      // The root cast throws ClassCastException if the view handed to bind is not a
      // RelativeLayout.
      return new ItemMessageTwoBinding((RelativeLayout) rootView, ivMessageTypeTwo,
          tvMessageTimeTwo, tvMessageTitleTwo, tvMessageTypeTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
