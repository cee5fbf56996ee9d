/*
 * Binds the trajectory_forecast_attach_popup layout, a RelativeLayout panel with sixteen named
 * children: one image, two RelativeLayout containers and thirteen text views. Twelve of those text
 * views pair off with a matching *Title view. inflate creates the tree and passes its root to
 * bind, which searches for each ID in field order and stops at the first absent one, throwing with
 * its resource name; otherwise it hands all sixteen views to the private constructor. The result
 * is a fixed set of references: callers fill in values through the public fields and place
 * getRoot() where the popup is shown.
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

/**
 * 航迹预测
 */
public final class TrajectoryForecastAttachPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTrajectoryCell;

  /**
   * Both rl fields are typed RelativeLayout rather than View, so callers get that class's methods
   * without a cast.
   */
  @NonNull
  public final RelativeLayout rlDrivingMileage;

  @NonNull
  public final RelativeLayout rlDrivingTime;

  @NonNull
  public final TextView tvCurrentSpeed;

  @NonNull
  public final TextView tvCurrentSpeedTitle;

  @NonNull
  public final TextView tvDrivingMileage;

  @NonNull
  public final TextView tvDrivingMileageTitle;

  @NonNull
  public final TextView tvDrivingTime;

  @NonNull
  public final TextView tvDrivingTimeTitle;

  /**
   * The position fields come in two numbered pairs, each with its own title view. bind requires
   * both pairs, so any layout bound here must contain all four IDs even if it shows only one
   * position.
   */
  @NonNull
  public final TextView tvTrackPosition1;

  @NonNull
  public final TextView tvTrackPosition1Title;

  @NonNull
  public final TextView tvTrackPosition2;

  @NonNull
  public final TextView tvTrackPosition2Title;

  @NonNull
  public final TextView tvTrajectoryName;

  @NonNull
  public final TextView tvTrajectoryTime;

  @NonNull
  public final TextView tvTrajectoryTimeTitle;

  /**
   * Parameter order matches both the field order and the order of lookups in bind. Because most
   * views share one type, swapping two TextView arguments would still compile and would silently
   * mislabel fields.
   */
  private TrajectoryForecastAttachPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTrajectoryCell, @NonNull RelativeLayout rlDrivingMileage,
      @NonNull RelativeLayout rlDrivingTime, @NonNull TextView tvCurrentSpeed,
      @NonNull TextView tvCurrentSpeedTitle, @NonNull TextView tvDrivingMileage,
      @NonNull TextView tvDrivingMileageTitle, @NonNull TextView tvDrivingTime,
      @NonNull TextView tvDrivingTimeTitle, @NonNull TextView tvTrackPosition1,
      @NonNull TextView tvTrackPosition1Title, @NonNull TextView tvTrackPosition2,
      @NonNull TextView tvTrackPosition2Title, @NonNull TextView tvTrajectoryName,
      @NonNull TextView tvTrajectoryTime, @NonNull TextView tvTrajectoryTimeTitle) {
    this.rootView = rootView;
    this.ivTrajectoryCell = ivTrajectoryCell;
    this.rlDrivingMileage = rlDrivingMileage;
    this.rlDrivingTime = rlDrivingTime;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvCurrentSpeedTitle = tvCurrentSpeedTitle;
    this.tvDrivingMileage = tvDrivingMileage;
    this.tvDrivingMileageTitle = tvDrivingMileageTitle;
    this.tvDrivingTime = tvDrivingTime;
    this.tvDrivingTimeTitle = tvDrivingTimeTitle;
    this.tvTrackPosition1 = tvTrackPosition1;
    this.tvTrackPosition1Title = tvTrackPosition1Title;
    this.tvTrackPosition2 = tvTrackPosition2;
    this.tvTrackPosition2Title = tvTrackPosition2Title;
    this.tvTrajectoryName = tvTrajectoryName;
    this.tvTrajectoryTime = tvTrajectoryTime;
    this.tvTrajectoryTimeTitle = tvTrajectoryTimeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrajectoryForecastAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrajectoryForecastAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true to the inflater would return parent instead of the layout root, and bind's
    // RelativeLayout cast would then apply to the wrong view. Passing false avoids that, while
    // parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.trajectory_forecast_attach_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrajectoryForecastAttachPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With sixteen sequential checks, id always names the view tried last. For example, if the
    // layout lacks tv_driving_time but has everything before it, seven lookups succeed, the eighth
    // returns null, and id is R.id.tv_driving_time at the break.
    missingId: {
      id = R.id.iv_trajectory_cell;
      ImageView ivTrajectoryCell = ViewBindings.findChildViewById(rootView, id);
      if (ivTrajectoryCell == null) {
        break missingId;
      }

      id = R.id.rl_driving_mileage;
      // The generic lookup result is cast to RelativeLayout on assignment. A different widget at
      // this ID therefore throws ClassCastException instead of reaching the null check.
      RelativeLayout rlDrivingMileage = ViewBindings.findChildViewById(rootView, id);
      if (rlDrivingMileage == null) {
        break missingId;
      }

      id = R.id.rl_driving_time;
      RelativeLayout rlDrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDrivingTime == null) {
        break missingId;
      }

      id = R.id.tv_current_speed;
      TextView tvCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tv_current_speed_title;
      TextView tvCurrentSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_driving_mileage;
      TextView tvDrivingMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingMileage == null) {
        break missingId;
      }

      id = R.id.tv_driving_mileage_title;
      TextView tvDrivingMileageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingMileageTitle == null) {
        break missingId;
      }

      id = R.id.tv_driving_time;
      TextView tvDrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingTime == null) {
        break missingId;
      }

      id = R.id.tv_driving_time_title;
      TextView tvDrivingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_track_position1;
      TextView tvTrackPosition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackPosition1 == null) {
        break missingId;
      }

      id = R.id.tv_track_position1_title;
      TextView tvTrackPosition1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackPosition1Title == null) {
        break missingId;
      }

      id = R.id.tv_track_position2;
      TextView tvTrackPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackPosition2 == null) {
        break missingId;
      }

      id = R.id.tv_track_position2_title;
      TextView tvTrackPosition2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackPosition2Title == null) {
        break missingId;
      }

      id = R.id.tv_trajectory_name;
      TextView tvTrajectoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrajectoryName == null) {
        break missingId;
      }

      id = R.id.tv_trajectory_time;
      TextView tvTrajectoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrajectoryTime == null) {
        break missingId;
      }

      id = R.id.tv_trajectory_time_title;
      TextView tvTrajectoryTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrajectoryTimeTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. The cast of rootView is the last step that can
      // still fail, when the root is not a RelativeLayout.
      return new TrajectoryForecastAttachPopupBinding((RelativeLayout) rootView, ivTrajectoryCell,
          rlDrivingMileage, rlDrivingTime, tvCurrentSpeed, tvCurrentSpeedTitle, tvDrivingMileage,
          tvDrivingMileageTitle, tvDrivingTime, tvDrivingTimeTitle, tvTrackPosition1,
          tvTrackPosition1Title, tvTrackPosition2, tvTrackPosition2Title, tvTrajectoryName,
          tvTrajectoryTime, tvTrajectoryTimeTitle);
    }
    // Runs only after a break, so id is always assigned here. getResourceName yields a name such
    // as package:id/tv_trajectory_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
