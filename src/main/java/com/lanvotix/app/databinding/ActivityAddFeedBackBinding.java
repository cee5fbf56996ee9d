/*
 * Binds the views of the feedback layout to typed fields. The inflate overloads build the tree
 * from R.layout.activity_add_feed_back and pass its root to bind, which finds four required child
 * views by id and only then creates an instance. A missing view ends in an exception rather than a
 * partly filled binding.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public final class ActivityAddFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddFeedback;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final TitleView tlvSettingHead;

  @NonNull
  public final TextView tvTextTishi;

  private ActivityAddFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddFeedback, @NonNull EditText etFeedbackContent,
      @NonNull TitleView tlvSettingHead, @NonNull TextView tvTextTishi) {
    this.rootView = rootView;
    this.btnAddFeedback = btnAddFeedback;
    this.etFeedbackContent = etFeedbackContent;
    this.tlvSettingHead = tlvSettingHead;
    this.tvTextTishi = tvTextTishi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is done by hand
    // below, so it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_feed_back, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Views are checked in this order, so if several are missing the message names only the
      // first, for example btn_add_feedback before et_feedback_content.
      id = R.id.btn_add_feedback;
      Button btnAddFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback_content;
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tlv_setting_head;
      TitleView tlvSettingHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvSettingHead == null) {
        break missingId;
      }

      id = R.id.tv_text_tishi;
      TextView tvTextTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTishi == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityAddFeedBackBinding((RelativeLayout) rootView, btnAddFeedback,
          etFeedbackContent, tlvSettingHead, tvTextTishi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
