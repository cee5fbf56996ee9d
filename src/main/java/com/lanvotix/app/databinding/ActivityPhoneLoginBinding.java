/*
 * Gives typed access to the ten views of the phone login layout: a login button, a checkbox, a
 * phone ImgEditView, a LinearLayout container, a TitleView head, four TextViews and a
 * VercodeEditView. Callers obtain an instance through inflate, which creates the view tree and
 * hands it to bind, or through bind on a root they already hold. bind looks up the ten children in
 * a fixed order and builds the binding only when every one is found; otherwise it throws, naming
 * the first missing id. getRoot returns the top RelativeLayout, which is what gets shown or
 * attached to a parent.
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

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is set once by the constructor and stays non-null, because
   * bind builds an instance only after all lookups succeed.
   */
  @NonNull
  public final Button btnSmsLoginLogin;

  @NonNull
  public final CheckBox checkBoxSmsLogin;

  @NonNull
  public final ImgEditView ievSmsLoginPhone;

  @NonNull
  public final LinearLayout llSmsLoginProtocolContainer;

  @NonNull
  public final TitleView tvPhoneHeadTitleview;

  @NonNull
  public final TextView tvSmsLoginNewAccountRegister;

  @NonNull
  public final TextView tvSmsLoginProtocol;

  @NonNull
  public final TextView tvSmsLoginPwdLogin;

  @NonNull
  public final TextView tvVerifyEditTextUnReceiveSms;

  @NonNull
  public final VercodeEditView verifyPhoneLoginSms;

  /**
   * Private, so bind is the only way in; the parameter order matches both the field order and the
   * order of the lookups in bind.
   */
  private ActivityPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSmsLoginLogin, @NonNull CheckBox checkBoxSmsLogin,
      @NonNull ImgEditView ievSmsLoginPhone, @NonNull LinearLayout llSmsLoginProtocolContainer,
      @NonNull TitleView tvPhoneHeadTitleview, @NonNull TextView tvSmsLoginNewAccountRegister,
      @NonNull TextView tvSmsLoginProtocol, @NonNull TextView tvSmsLoginPwdLogin,
      @NonNull TextView tvVerifyEditTextUnReceiveSms, @NonNull VercodeEditView verifyPhoneLoginSms) {
    this.rootView = rootView;
    this.btnSmsLoginLogin = btnSmsLoginLogin;
    this.checkBoxSmsLogin = checkBoxSmsLogin;
    this.ievSmsLoginPhone = ievSmsLoginPhone;
    this.llSmsLoginProtocolContainer = llSmsLoginProtocolContainer;
    this.tvPhoneHeadTitleview = tvPhoneHeadTitleview;
    this.tvSmsLoginNewAccountRegister = tvSmsLoginNewAccountRegister;
    this.tvSmsLoginProtocol = tvSmsLoginProtocol;
    this.tvSmsLoginPwdLogin = tvSmsLoginPwdLogin;
    this.tvVerifyEditTextUnReceiveSms = tvVerifyEditTextUnReceiveSms;
    this.verifyPhoneLoginSms = verifyPhoneLoginSms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but the false flag leaves
    // attaching to the check below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten steps writes its id before searching, and a null result breaks out of this
    // labelled block, skipping the constructor. The search stops at the first miss, so later ids
    // are not checked. For example, if both checkBox_sms_login and tv_sms_login_protocol are
    // absent, the button lookup passes, the checkbox lookup fails, and only checkBox_sms_login is
    // reported.
    missingId: {
      id = R.id.btn_sms_login_login;
      Button btnSmsLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsLoginLogin == null) {
        break missingId;
      }

      // The id is used exactly as it is spelled in the layout resources, capital B included.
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

      id = R.id.ll_sms_login_protocol_container;
      LinearLayout llSmsLoginProtocolContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSmsLoginProtocolContainer == null) {
        break missingId;
      }

      id = R.id.tv_phone_head_titleview;
      TitleView tvPhoneHeadTitleview = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHeadTitleview == null) {
        break missingId;
      }

      id = R.id.tv_sms_login_new_account_register;
      TextView tvSmsLoginNewAccountRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLoginNewAccountRegister == null) {
        break missingId;
      }

      id = R.id.tv_sms_login_protocol;
      TextView tvSmsLoginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLoginProtocol == null) {
        break missingId;
      }

      id = R.id.tv_sms_login_pwd_login;
      TextView tvSmsLoginPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLoginPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_verify_edit_text_un_receive_sms;
      TextView tvVerifyEditTextUnReceiveSms = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEditTextUnReceiveSms == null) {
        break missingId;
      }

      id = R.id.verify_phone_login_sms;
      VercodeEditView verifyPhoneLoginSms = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneLoginSms == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type throws
      // ClassCastException here instead of producing a binding.
      return new ActivityPhoneLoginBinding((RelativeLayout) rootView, btnSmsLoginLogin,
          checkBoxSmsLogin, ievSmsLoginPhone, llSmsLoginProtocolContainer, tvPhoneHeadTitleview,
          tvSmsLoginNewAccountRegister, tvSmsLoginProtocol, tvSmsLoginPwdLogin,
          tvVerifyEditTextUnReceiveSms, verifyPhoneLoginSms);
    }
    // Only a break reaches this point, and id then holds the failed lookup; getResourceName turns
    // it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
