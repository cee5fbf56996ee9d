/*
 * Binds the views of R.layout.activity_base_info, among them an AppCompatEditText, an ImageView
 * and a LinearLayout, to public final fields. inflate inflates the layout and passes the root to
 * bind. bind looks up five views by id, each of them required, and either returns a new binding or
 * throws.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public final class ActivityBaseInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatEditText, so the layout element with this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etBaseinfoName;

  @NonNull
  public final ImageView ivBaseinfoUserImg;

  @NonNull
  public final LinearLayout llBaseinfoMobilePhone;

  @NonNull
  public final TitleView tlvBaseinfoHead;

  @NonNull
  public final TextView tvBaseinfoMobilePhone;

  private ActivityBaseInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etBaseinfoName, @NonNull ImageView ivBaseinfoUserImg,
      @NonNull LinearLayout llBaseinfoMobilePhone, @NonNull TitleView tlvBaseinfoHead,
      @NonNull TextView tvBaseinfoMobilePhone) {
    this.rootView = rootView;
    this.etBaseinfoName = etBaseinfoName;
    this.ivBaseinfoUserImg = ivBaseinfoUserImg;
    this.llBaseinfoMobilePhone = llBaseinfoMobilePhone;
    this.tlvBaseinfoHead = tlvBaseinfoHead;
    this.tvBaseinfoMobilePhone = tvBaseinfoMobilePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the actual attach happens in the next
    // step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if et_baseinfo_name is absent the error names it and the
      // four later lookups are skipped.
      id = R.id.et_baseinfo_name;
      AppCompatEditText etBaseinfoName = ViewBindings.findChildViewById(rootView, id);
      if (etBaseinfoName == null) {
        break missingId;
      }

      id = R.id.iv_baseinfo_user_img;
      ImageView ivBaseinfoUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseinfoUserImg == null) {
        break missingId;
      }

      id = R.id.ll_baseinfo_mobile_phone;
      LinearLayout llBaseinfoMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (llBaseinfoMobilePhone == null) {
        break missingId;
      }

      id = R.id.tlv_baseinfo_head;
      TitleView tlvBaseinfoHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvBaseinfoHead == null) {
        break missingId;
      }

      id = R.id.tv_baseinfo_mobile_phone;
      TextView tvBaseinfoMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseinfoMobilePhone == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only place an instance of this class is
      // made.
      return new ActivityBaseInfoBinding((RelativeLayout) rootView, etBaseinfoName,
          ivBaseinfoUserImg, llBaseinfoMobilePhone, tlvBaseinfoHead, tvBaseinfoMobilePhone);
    }
    // A missing ll_baseinfo_mobile_phone, for instance, yields a name ending in
    // :id/ll_baseinfo_mobile_phone, which is then appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
