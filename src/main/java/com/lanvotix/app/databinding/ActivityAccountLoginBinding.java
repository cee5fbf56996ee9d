/*
 * Binds the activity_account_login layout to typed fields holding its login button, check box, two
 * ImgEditView inputs, protocol container, TitleView and four text views. Callers use inflate to
 * build the views from the layout, or bind on a view already inflated; both end in bind, which
 * fetches each required child by id and passes them all to the private constructor. Lookups run in
 * a fixed order inside a labelled block, and the first one that comes back null leaves the block
 * with id still holding that child's id, so the exception names the first missing view.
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

public final class ActivityAccountLoginBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; getRoot returns this narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSmsLoginLogin;

  @NonNull
  public final CheckBox checkBoxSmsLogin;

  @NonNull
  public final ImgEditView ievSmsLoginPhone;

  @NonNull
  public final ImgEditView ievSmsLoginPwd;

  @NonNull
  public final LinearLayout llSmsLoginProtocolContainer;

  @NonNull
  public final TitleView tvAccountHeadTitleview;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSmsLoginNewAccountRegister;

  @NonNull
  public final TextView tvSmsLoginProtocol;

  @NonNull
  public final TextView tvSmsLoginPwdLogin;

  /**
   * Private, so bind is the only way to get an instance, which guarantees every field was found
   * non-null.
   */
  private ActivityAccountLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSmsLoginLogin, @NonNull CheckBox checkBoxSmsLogin,
      @NonNull ImgEditView ievSmsLoginPhone, @NonNull ImgEditView ievSmsLoginPwd,
      @NonNull LinearLayout llSmsLoginProtocolContainer, @NonNull TitleView tvAccountHeadTitleview,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvSmsLoginNewAccountRegister,
      @NonNull TextView tvSmsLoginProtocol, @NonNull TextView tvSmsLoginPwdLogin) {
    this.rootView = rootView;
    this.btnSmsLoginLogin = btnSmsLoginLogin;
    this.checkBoxSmsLogin = checkBoxSmsLogin;
    this.ievSmsLoginPhone = ievSmsLoginPhone;
    this.ievSmsLoginPwd = ievSmsLoginPwd;
    this.llSmsLoginProtocolContainer = llSmsLoginProtocolContainer;
    this.tvAccountHeadTitleview = tvAccountHeadTitleview;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSmsLoginNewAccountRegister = tvSmsLoginNewAccountRegister;
    this.tvSmsLoginProtocol = tvSmsLoginProtocol;
    this.tvSmsLoginPwdLogin = tvSmsLoginPwdLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params suited to it; attaching is done separately
    // below because false is always passed here.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the failed lookup is still readable after
    // break.
    int id;
    missingId: {
      id = R.id.btn_sms_login_login;
      // findChildViewById returns null when no view below rootView has this id; each such null
      // breaks out at once, so later lookups are skipped.
      Button btnSmsLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsLoginLogin == null) {
        break missingId;
      }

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

      id = R.id.tv_account_head_titleview;
      TitleView tvAccountHeadTitleview = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHeadTitleview == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityAccountLoginBinding((RelativeLayout) rootView, btnSmsLoginLogin,
          checkBoxSmsLogin, ievSmsLoginPhone, ievSmsLoginPwd, llSmsLoginProtocolContainer,
          tvAccountHeadTitleview, tvForgotPassword, tvSmsLoginNewAccountRegister,
          tvSmsLoginProtocol, tvSmsLoginPwdLogin);
    }
    // getResourceName gives package:type/entry, for example
    // com.lanvotix.app:id/tv_forgot_password.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
