/*
 * Binds the activity_installation_picture layout. inflate builds the tree and bind finds four
 * required views (a RecyclerView, a TitleView, a TextView and a plain View) under a RelativeLayout
 * root. They are stored in final fields that getRoot and callers read directly.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public final class ActivityInstallationPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView revInstallationPicture;

  @NonNull
  public final TitleView tlvScanResultsHead;

  @NonNull
  public final TextView tvCuratorTitle;

  /**
   * The type is plain View, so any kind of view with the ID view_scan_results is accepted and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View viewScanResults;

  /**
   * Only bind calls this constructor, so every argument has already been checked for null.
   */
  private ActivityInstallationPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView revInstallationPicture, @NonNull TitleView tlvScanResultsHead,
      @NonNull TextView tvCuratorTitle, @NonNull View viewScanResults) {
    this.rootView = rootView;
    this.revInstallationPicture = revInstallationPicture;
    this.tlvScanResultsHead = tlvScanResultsHead;
    this.tvCuratorTitle = tvCuratorTitle;
    this.viewScanResults = viewScanResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallationPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallationPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, and parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_installation_picture, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallationPictureBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    // The lookup order decides the report. If rev_installation_picture is found but
    // tlv_scan_results_head is not, the message names tlv_scan_results_head whatever else is
    // missing.
    missingId: {
      id = R.id.rev_installation_picture;
      RecyclerView revInstallationPicture = ViewBindings.findChildViewById(rootView, id);
      if (revInstallationPicture == null) {
        break missingId;
      }

      id = R.id.tlv_scan_results_head;
      TitleView tlvScanResultsHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvScanResultsHead == null) {
        break missingId;
      }

      id = R.id.tv_curator_title;
      TextView tvCuratorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCuratorTitle == null) {
        break missingId;
      }

      id = R.id.view_scan_results;
      // A View lookup succeeds for any view type with the ID, so the only failure here is a
      // missing ID.
      View viewScanResults = ViewBindings.findChildViewById(rootView, id);
      if (viewScanResults == null) {
        break missingId;
      }

      // The root is cast only after all four views were found, and a non-RelativeLayout root
      // throws ClassCastException.
      return new ActivityInstallationPictureBinding((RelativeLayout) rootView,
          revInstallationPicture, tlvScanResultsHead, tvCuratorTitle, viewScanResults);
    }
    // id still holds the failed lookup's ID, and it is resolved to a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
