/*
 * Binds the activity_fault_reporting layout, rooted in a RelativeLayout, and exposes seven
 * children as typed final fields. Among them are a Material FloatingActionButton, a RecyclerView,
 * and the views rlNoData, ivNewlyAddedNoData and tvNoData. inflate creates the tree and hands the
 * root to bind, which searches for each id in field order. bind builds the holder only when every
 * id is found; the first miss throws a NullPointerException that names that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityFaultReportingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btNewlyAdded;

  /**
   * FloatingActionButton comes from the Material Components library, so this binding depends on
   * that library.
   */
  @NonNull
  public final FloatingActionButton fabAddFaultReporting;

  @NonNull
  public final ImageView ivNewlyAddedNoData;

  @NonNull
  public final RecyclerView recyclerFaultReporting;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TitleView titleviewFaultReportingListHead;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so bind is the only place a holder is created, after all seven lookups succeed.
   */
  private ActivityFaultReportingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btNewlyAdded, @NonNull FloatingActionButton fabAddFaultReporting,
      @NonNull ImageView ivNewlyAddedNoData, @NonNull RecyclerView recyclerFaultReporting,
      @NonNull RelativeLayout rlNoData, @NonNull TitleView titleviewFaultReportingListHead,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btNewlyAdded = btNewlyAdded;
    this.fabAddFaultReporting = fabAddFaultReporting;
    this.ivNewlyAddedNoData = ivNewlyAddedNoData;
    this.recyclerFaultReporting = recyclerFaultReporting;
    this.rlNoData = rlNoData;
    this.titleviewFaultReportingListHead = titleviewFaultReportingListHead;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root. The parent, when
    // non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_fault_reporting, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultReportingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_newly_added;
      Button btNewlyAdded = ViewBindings.findChildViewById(rootView, id);
      if (btNewlyAdded == null) {
        break missingId;
      }

      id = R.id.fab_add_fault_reporting;
      // The lookup result is assigned directly to a FloatingActionButton. If the view with this id
      // is some other type, a ClassCastException is thrown instead of the missing-id error.
      FloatingActionButton fabAddFaultReporting = ViewBindings.findChildViewById(rootView, id);
      if (fabAddFaultReporting == null) {
        break missingId;
      }

      id = R.id.iv_newly_added_no_data;
      ImageView ivNewlyAddedNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNewlyAddedNoData == null) {
        break missingId;
      }

      id = R.id.recycler_fault_reporting;
      RecyclerView recyclerFaultReporting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFaultReporting == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.titleview_fault_reporting_list_head;
      TitleView titleviewFaultReportingListHead = ViewBindings.findChildViewById(rootView, id);
      if (titleviewFaultReportingListHead == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // This unchecked cast requires the layout's root to be a RelativeLayout.
      return new ActivityFaultReportingBinding((RelativeLayout) rootView, btNewlyAdded,
          fabAddFaultReporting, ivNewlyAddedNoData, recyclerFaultReporting, rlNoData,
          titleviewFaultReportingListHead, tvNoData);
    }
    // id holds the first failed lookup. For example, if bt_newly_added is missing, none of the six
    // later ids is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
