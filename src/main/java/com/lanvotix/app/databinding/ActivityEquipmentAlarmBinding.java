/*
 * Binds the activity_equipment_alarm layout and exposes its TitleView, RecyclerView, ImageView and
 * RelativeLayout children as typed final fields. inflate builds the tree and passes the root to
 * bind. bind looks up all four children in field order, builds the holder only when each one is
 * present, and throws otherwise. The root is cast to RelativeLayout without a check, so the
 * layout's top element must be one.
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

public final class ActivityEquipmentAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShipsNoData;

  @NonNull
  public final RecyclerView recyclerEquipmentAlarmList;

  /**
   * This field has the same type as the root, but it is bound to the rl_no_data child, not to the
   * root itself.
   */
  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TitleView tlvEquipmentAlarmHead;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityEquipmentAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShipsNoData, @NonNull RecyclerView recyclerEquipmentAlarmList,
      @NonNull RelativeLayout rlNoData, @NonNull TitleView tlvEquipmentAlarmHead) {
    this.rootView = rootView;
    this.ivShipsNoData = ivShipsNoData;
    this.recyclerEquipmentAlarmList = recyclerEquipmentAlarmList;
    this.rlNoData = rlNoData;
    this.tlvEquipmentAlarmHead = tlvEquipmentAlarmHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, which bind expects.
    // The parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_equipment_alarm, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_ships_no_data;
      ImageView ivShipsNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivShipsNoData == null) {
        break missingId;
      }

      // The id is spelled recycler_equipmentAlarm_list, in mixed case, while the field is
      // recyclerEquipmentAlarmList, so a search for one name will not find the other.
      id = R.id.recycler_equipmentAlarm_list;
      RecyclerView recyclerEquipmentAlarmList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEquipmentAlarmList == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.tlv_equipment_alarm_head;
      TitleView tlvEquipmentAlarmHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvEquipmentAlarmHead == null) {
        break missingId;
      }

      return new ActivityEquipmentAlarmBinding((RelativeLayout) rootView, ivShipsNoData,
          recyclerEquipmentAlarmList, rlNoData, tlvEquipmentAlarmHead);
    }
    // id is whichever lookup failed first. For example, if iv_ships_no_data is absent, the other
    // three ids are never searched and only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
