/*
 * Binds the pop_view layout: a title, a VerticalRecyclerView from the XPopup library, a cancel
 * text view and two dividers, all under a LinearLayout root. bind verifies the five children in
 * turn and throws naming the first missing ID; otherwise it wraps them together with the root. The
 * inflate overloads only build the tree before calling bind.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class PopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's VerticalRecyclerView, so the lookup result is cast to that class. A
   * plain RecyclerView at this ID makes bind throw ClassCastException rather than reach the null
   * check.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vvDivider;

  @NonNull
  public final View xpopupDivider;

  private PopViewBinding(@NonNull LinearLayout rootView, @NonNull VerticalRecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull View vvDivider,
      @NonNull View xpopupDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vvDivider = vvDivider;
    this.xpopupDivider = xpopupDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_cancel and tv_title are ID names also used by other dialog layouts. Each lookup searches
    // only beneath the given rootView, though, so views from another dialog are not matched.
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv_divider;
      View vvDivider = ViewBindings.findChildViewById(rootView, id);
      if (vvDivider == null) {
        break missingId;
      }

      id = R.id.xpopup_divider;
      View xpopupDivider = ViewBindings.findChildViewById(rootView, id);
      if (xpopupDivider == null) {
        break missingId;
      }

      return new PopViewBinding((LinearLayout) rootView, recyclerView, tvCancel, tvTitle, vvDivider,
          xpopupDivider);
    }
    // getResourceName turns the failing integer ID back into its resource name, such as
    // package:id/vv_divider when that divider is absent, so the exception points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
