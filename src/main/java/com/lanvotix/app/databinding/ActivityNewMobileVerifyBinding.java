/*
 * Wraps the new-mobile verification layout, exposing its next button, its ImgEditView, its
 * TitleView head and its VercodeEditView as final fields. Creating the binding goes through
 * inflate, which inflates the layout and calls bind, or through bind directly on an existing root.
 * bind checks the four ids one after another and throws at the first one not found under the root.
 * Once built, the binding holds the same view objects for its whole life.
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

public final class ActivityNewMobileVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNewMobileVerifyNext;

  @NonNull
  public final ImgEditView ievNewMobileVerifyPhone;

  @NonNull
  public final TitleView tlvNewMobileVerifyHead;

  @NonNull
  public final VercodeEditView verifyNewMobileVerifySms;

  /**
   * Private, so only bind can build an instance, and it does so after every lookup has returned a
   * view.
   */
  private ActivityNewMobileVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNewMobileVerifyNext, @NonNull ImgEditView ievNewMobileVerifyPhone,
      @NonNull TitleView tlvNewMobileVerifyHead, @NonNull VercodeEditView verifyNewMobileVerifySms) {
    this.rootView = rootView;
    this.btnNewMobileVerifyNext = btnNewMobileVerifyNext;
    this.ievNewMobileVerifyPhone = ievNewMobileVerifyPhone;
    this.tlvNewMobileVerifyHead = tlvNewMobileVerifyHead;
    this.verifyNewMobileVerifySms = verifyNewMobileVerifySms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the new root without attaching it; with attachToParent true, a
    // null parent would fail at addView below.
    View root = inflater.inflate(R.layout.activity_new_mobile_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMobileVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that it always names the view being looked up. If
    // iev_new_mobile_verify_phone cannot be found, the button lookup has already passed, control
    // leaves the block with that id set, and the exception message carries its resource name.
    missingId: {
      id = R.id.btn_new_mobile_verify_next;
      Button btnNewMobileVerifyNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNewMobileVerifyNext == null) {
        break missingId;
      }

      id = R.id.iev_new_mobile_verify_phone;
      ImgEditView ievNewMobileVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (ievNewMobileVerifyPhone == null) {
        break missingId;
      }

      id = R.id.tlv_new_mobile_verify_head;
      TitleView tlvNewMobileVerifyHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvNewMobileVerifyHead == null) {
        break missingId;
      }

      id = R.id.verify_new_mobile_verify_sms;
      VercodeEditView verifyNewMobileVerifySms = ViewBindings.findChildViewById(rootView, id);
      if (verifyNewMobileVerifySms == null) {
        break missingId;
      }

      return new ActivityNewMobileVerifyBinding((RelativeLayout) rootView, btnNewMobileVerifyNext,
          ievNewMobileVerifyPhone, tlvNewMobileVerifyHead, verifyNewMobileVerifySms);
    }
    // Reached only through a break; the full resource name makes a layout and binding mismatch
    // easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
