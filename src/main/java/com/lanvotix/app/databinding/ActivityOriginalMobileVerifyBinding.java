/*
 * Binds the original-mobile verification layout: a next button, an ImgEditView, a TitleView head
 * and a VercodeEditView. inflate builds the view tree and passes it straight to bind. bind
 * searches for each child by id in the order the fields are declared, and on the first absent view
 * throws a NullPointerException that names it. Because construction happens only after all lookups
 * succeed, the four public fields are never null on a returned binding.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.ImgEditView;
import com.lanvotix.app.widget.TitleView;
import com.lanvotix.app.widget.VercodeEditView;

public final class ActivityOriginalMobileVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOriginalMobileVerifyNext;

  @NonNull
  public final ImgEditView ievOriginalMobileVerifyPhone;

  @NonNull
  public final TitleView tlvOriginalMobileVerifyHead;

  @NonNull
  public final VercodeEditView verifyEditViewSms;

  /**
   * Arguments arrive in the same order bind finds them and are stored unchanged.
   */
  private ActivityOriginalMobileVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOriginalMobileVerifyNext,
      @NonNull ImgEditView ievOriginalMobileVerifyPhone,
      @NonNull TitleView tlvOriginalMobileVerifyHead, @NonNull VercodeEditView verifyEditViewSms) {
    this.rootView = rootView;
    this.btnOriginalMobileVerifyNext = btnOriginalMobileVerifyNext;
    this.ievOriginalMobileVerifyPhone = ievOriginalMobileVerifyPhone;
    this.tlvOriginalMobileVerifyHead = tlvOriginalMobileVerifyHead;
    this.verifyEditViewSms = verifyEditViewSms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginalMobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false; the one-argument form suits callers that set the root as
    // content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginalMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_original_mobile_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginalMobileVerifyBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step jumps past the return to the error code, with id left at the failing
    // lookup. For example, if verify_edit_view_sms is the only id missing, the first three lookups
    // succeed, the fourth returns null, and the error names verify_edit_view_sms.
    missingId: {
      id = R.id.btn_original_mobile_verify_next;
      Button btnOriginalMobileVerifyNext = ViewBindings.findChildViewById(rootView, id);
      if (btnOriginalMobileVerifyNext == null) {
        break missingId;
      }

      id = R.id.iev_original_mobile_verify_phone;
      ImgEditView ievOriginalMobileVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (ievOriginalMobileVerifyPhone == null) {
        break missingId;
      }

      id = R.id.tlv_original_mobile_verify_head;
      TitleView tlvOriginalMobileVerifyHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvOriginalMobileVerifyHead == null) {
        break missingId;
      }

      id = R.id.verify_edit_view_sms;
      VercodeEditView verifyEditViewSms = ViewBindings.findChildViewById(rootView, id);
      if (verifyEditViewSms == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, since it is cast here and returned as one by getRoot.
      return new ActivityOriginalMobileVerifyBinding((RelativeLayout) rootView,
          btnOriginalMobileVerifyNext, ievOriginalMobileVerifyPhone,
          tlvOriginalMobileVerifyHead, verifyEditViewSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
