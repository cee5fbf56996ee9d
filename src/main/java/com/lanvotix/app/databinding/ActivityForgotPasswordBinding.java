/*
 * Binds the activity_forgot_password layout. inflate builds the tree and passes its root to bind.
 * bind resolves eight required views (a button, a checkbox, two ImgEditViews, a LinearLayout, a
 * TitleView, a TextView and a VercodeEditView) beneath a RelativeLayout root and stores them in
 * final fields. Two of the fields share the type ImgEditView and are told apart only by their IDs.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.ImgEditView;
import com.lanvotix.app.widget.TitleView;
import com.lanvotix.app.widget.VercodeEditView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null, because bind returns a binding only when all eight lookups
   * succeed.
   */
  @NonNull
  public final Button btnForotPassword;

  @NonNull
  public final CheckBox checkBoxSmsLogin;

  /**
   * ievSmsLoginPhone and ievSmsLoginPwd have the same type, so only the IDs iev_sms_login_phone
   * and iev_sms_login_pwd decide which view lands in which field. If the IDs are swapped in the
   * layout, the fields swap with no error.
   */
  @NonNull
  public final ImgEditView ievSmsLoginPhone;

  @NonNull
  public final ImgEditView ievSmsLoginPwd;

  @NonNull
  public final LinearLayout llSmsLoginProtocolContainer;

  /**
   * 忘记密码界面标题
   */
  @NonNull
  public final TitleView tvForgotPasswordHeadTitleview;

  @NonNull
  public final TextView tvSmsLoginProtocol;

  /**
   * 验证码输入框
   */
  @NonNull
  public final VercodeEditView verifyEditViewSms;

  /**
   * The parameter order must match the call in bind; the two ImgEditView arguments would compile
   * even if swapped.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnForotPassword, @NonNull CheckBox checkBoxSmsLogin,
      @NonNull ImgEditView ievSmsLoginPhone, @NonNull ImgEditView ievSmsLoginPwd,
      @NonNull LinearLayout llSmsLoginProtocolContainer,
      @NonNull TitleView tvForgotPasswordHeadTitleview, @NonNull TextView tvSmsLoginProtocol,
      @NonNull VercodeEditView verifyEditViewSms) {
    this.rootView = rootView;
    this.btnForotPassword = btnForotPassword;
    this.checkBoxSmsLogin = checkBoxSmsLogin;
    this.ievSmsLoginPhone = ievSmsLoginPhone;
    this.ievSmsLoginPwd = ievSmsLoginPwd;
    this.llSmsLoginProtocolContainer = llSmsLoginProtocolContainer;
    this.tvForgotPasswordHeadTitleview = tvForgotPasswordHeadTitleview;
    this.tvSmsLoginProtocol = tvSmsLoginProtocol;
    this.verifyEditViewSms = verifyEditViewSms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root. A given parent only affects
    // that root's layout params.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // addView on parent needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    // Lookups stop at the first missing view. If the button and checkbox are found but
    // iev_sms_login_phone is absent, id stays R.id.iev_sms_login_phone, and the later views,
    // including iev_sms_login_pwd, are never searched.
    missingId: {
      id = R.id.btn_forot_password;
      Button btnForotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForotPassword == null) {
        break missingId;
      }

      // The ID checkBox_sms_login mixes cases, and R.id uses it exactly as written in the layout.
      id = R.id.checkBox_sms_login;
      CheckBox checkBoxSmsLogin = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSmsLogin == null) {
        break missingId;
      }

      id = R.id.iev_sms_login_phone;
      ImgEditView ievSmsLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (ievSmsLoginPhone == null) {
        break missingId;
      }

      id = R.id.iev_sms_login_pwd;
      ImgEditView ievSmsLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (ievSmsLoginPwd == null) {
        break missingId;
      }

      id = R.id.ll_sms_login_protocol_container;
      LinearLayout llSmsLoginProtocolContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSmsLoginProtocolContainer == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_head_titleview;
      TitleView tvForgotPasswordHeadTitleview = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordHeadTitleview == null) {
        break missingId;
      }

      id = R.id.tv_sms_login_protocol;
      TextView tvSmsLoginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLoginProtocol == null) {
        break missingId;
      }

      id = R.id.verify_edit_view_sms;
      VercodeEditView verifyEditViewSms = ViewBindings.findChildViewById(rootView, id);
      if (verifyEditViewSms == null) {
        break missingId;
      }

      // This runs only after all eight lookups return views. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnForotPassword,
          checkBoxSmsLogin, ievSmsLoginPhone, ievSmsLoginPwd, llSmsLoginProtocolContainer,
          tvForgotPasswordHeadTitleview, tvSmsLoginProtocol, verifyEditViewSms);
    }
    // This line is only reached through a break, so id names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
