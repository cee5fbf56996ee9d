/*
 * Binds the activity_equipment_alarm1 layout and exposes a SwipeRecyclerView and a TitleView as
 * typed final fields. inflate creates the tree and hands its root to bind. bind looks up both
 * children in a fixed order, builds the holder only when each one is found, and throws otherwise.
 * The root must be a RelativeLayout, since bind casts it without checking.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityEquipmentAlarm1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerEquipmentAlarm;

  @NonNull
  public final TitleView tlvEquipmentAlarmHead;

  /**
   * Private, so an instance exists only after bind has found both children non-null.
   */
  private ActivityEquipmentAlarm1Binding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRecyclerView recyclerEquipmentAlarm, @NonNull TitleView tlvEquipmentAlarmHead) {
    this.rootView = rootView;
    this.recyclerEquipmentAlarm = recyclerEquipmentAlarm;
    this.tlvEquipmentAlarmHead = tlvEquipmentAlarmHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentAlarm1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentAlarm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns this layout's root. The parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_equipment_alarm1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentAlarm1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The recycler is checked first, so when both children are missing, the error names
      // recycler_equipment_alarm.
      id = R.id.recycler_equipment_alarm;
      SwipeRecyclerView recyclerEquipmentAlarm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEquipmentAlarm == null) {
        break missingId;
      }

      id = R.id.tlv_equipment_alarm_head;
      TitleView tlvEquipmentAlarmHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvEquipmentAlarmHead == null) {
        break missingId;
      }

      return new ActivityEquipmentAlarm1Binding((RelativeLayout) rootView, recyclerEquipmentAlarm,
          tlvEquipmentAlarmHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
