/*
 * Binds the item_fault_reporting layout, a RelativeLayout root holding a state button and texts
 * for contact, description and time. inflate creates the tree and hands it to bind, which finds
 * the four children in order and constructs the binding. If any child is absent, bind throws
 * NullPointerException naming it instead of returning a partial binding.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;

public final class ItemFaultReportingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the view behind bt_fault_state must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btFaultState;

  @NonNull
  public final TextView tvFaultContact;

  @NonNull
  public final TextView tvFaultDescription;

  @NonNull
  public final TextView tvFaultTime;

  private ItemFaultReportingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btFaultState, @NonNull TextView tvFaultContact,
      @NonNull TextView tvFaultDescription, @NonNull TextView tvFaultTime) {
    this.rootView = rootView;
    this.btFaultState = btFaultState;
    this.tvFaultContact = tvFaultContact;
    this.tvFaultDescription = tvFaultDescription;
    this.tvFaultTime = tvFaultTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultReportingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaultReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false even when attachToParent is true; parent only lends layout params, and
    // the addView below does the attaching, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_fault_reporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaultReportingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.bt_fault_state;
      // findChildViewById is generic, so its result is cast to Button here; a view with this ID of
      // another class throws ClassCastException instead of reaching the null check.
      Button btFaultState = ViewBindings.findChildViewById(rootView, id);
      if (btFaultState == null) {
        break missingId;
      }

      id = R.id.tv_fault_contact;
      TextView tvFaultContact = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultContact == null) {
        break missingId;
      }

      id = R.id.tv_fault_description;
      TextView tvFaultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDescription == null) {
        break missingId;
      }

      id = R.id.tv_fault_time;
      TextView tvFaultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultTime == null) {
        break missingId;
      }

      // Every look-up succeeded; the root cast still throws ClassCastException if rootView is not
      // a RelativeLayout.
      return new ItemFaultReportingBinding((RelativeLayout) rootView, btFaultState, tvFaultContact,
          tvFaultDescription, tvFaultTime);
    }
    // With tv_fault_time absent, for example, the message ends in id/tv_fault_time, since id was
    // set just before that look-up.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
