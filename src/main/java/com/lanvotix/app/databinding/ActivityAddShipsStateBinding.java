/*
 * Gives typed access to the views of R.layout.activity_add_ships_state: a back button, an image, a
 * TitleView header and a text view. Both inflate overloads produce the layout and then call bind.
 * bind fetches each view by id and builds the binding only if all four are present; otherwise it
 * throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public final class ActivityAddShipsStateBinding implements ViewBinding {
  /**
   * The same view the layout was inflated into, so getRoot gives the caller the tree that holds
   * all four bound children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddShipsStatsBack;

  @NonNull
  public final ImageView ivAddShipsStateImg;

  @NonNull
  public final TitleView tlvAddShipsStateHead;

  @NonNull
  public final TextView tvAddShipsStateTxt;

  private ActivityAddShipsStateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddShipsStatsBack, @NonNull ImageView ivAddShipsStateImg,
      @NonNull TitleView tlvAddShipsStateHead, @NonNull TextView tvAddShipsStateTxt) {
    this.rootView = rootView;
    this.btnAddShipsStatsBack = btnAddShipsStatsBack;
    this.ivAddShipsStateImg = ivAddShipsStateImg;
    this.tlvAddShipsStateHead = tlvAddShipsStateHead;
    this.tvAddShipsStateTxt = tvAddShipsStateTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShipsStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the result is detached, and attaching it is up
    // to the caller, for example by setting it as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShipsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_ships_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShipsStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step first stores the id and then looks it up, so when the break is taken, id still
      // holds the id that failed.
      id = R.id.btn_add_ships_stats_back;
      Button btnAddShipsStatsBack = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShipsStatsBack == null) {
        break missingId;
      }

      id = R.id.iv_add_ships_state_img;
      ImageView ivAddShipsStateImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddShipsStateImg == null) {
        break missingId;
      }

      id = R.id.tlv_add_ships_state_head;
      TitleView tlvAddShipsStateHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvAddShipsStateHead == null) {
        break missingId;
      }

      id = R.id.tv_add_ships_state_txt;
      TextView tvAddShipsStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShipsStateTxt == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null, which keeps the @NonNull fields true
      // for every instance.
      return new ActivityAddShipsStateBinding((RelativeLayout) rootView, btnAddShipsStatsBack,
          ivAddShipsStateImg, tlvAddShipsStateHead, tvAddShipsStateTxt);
    }
    // Resolving the name needs the root's Resources, so the message shows a readable id, such as
    // one ending in :id/tv_add_ships_state_txt, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
