/*
 * Binds the message list layout, keeping typed references to its list, its head and the two views
 * whose ids mark a no-data state. inflate creates the view tree from the layout and always passes
 * the new root to bind, which finds the four children in a fixed order. bind either returns a
 * binding with every field set or throws, naming the first view it could not find. getRoot gives
 * back the RelativeLayout at the top of the tree.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShipsNoData;

  @NonNull
  public final RecyclerView recyclerMessageList;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TitleView tlvMessageListHead;

  private ActivityMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShipsNoData, @NonNull RecyclerView recyclerMessageList,
      @NonNull RelativeLayout rlNoData, @NonNull TitleView tlvMessageListHead) {
    this.rootView = rootView;
    this.ivShipsNoData = ivShipsNoData;
    this.recyclerMessageList = recyclerMessageList;
    this.rlNoData = rlNoData;
    this.tlvMessageListHead = tlvMessageListHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against
    // until the view is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and the first miss jumps past the return. If only
    // rl_no_data is missing, id still holds rl_no_data when control reaches the lines after the
    // block.
    missingId: {
      id = R.id.iv_ships_no_data;
      ImageView ivShipsNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivShipsNoData == null) {
        break missingId;
      }

      id = R.id.recycler_message_list;
      RecyclerView recyclerMessageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessageList == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.tlv_message_list_head;
      TitleView tlvMessageListHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvMessageListHead == null) {
        break missingId;
      }

      return new ActivityMessageListBinding((RelativeLayout) rootView, ivShipsNoData,
          recyclerMessageList, rlNoData, tlvMessageListHead);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
