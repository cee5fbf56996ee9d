/*
 * Connects PhoneLoginActivity's annotated fields and click methods to the views in its layout. The
 * constructor looks up each required view by id, stores it in the activity's fields, and attaches
 * debouncing click listeners that forward to unReceiveSms or onViewClick; the four clickable views
 * are also kept in fields here. unbind undoes all of it and succeeds only once per instance.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.ImgEditView;
import com.lanvotix.app.widget.TitleView;
import com.lanvotix.app.widget.VercodeEditView;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private PhoneLoginActivity target;

  /**
   * Kept so unbind can remove the listener attached here; the other three view fields serve the
   * same role.
   */
  private View view7f0803f9;

  private View view7f08008f;

  private View view7f0803e4;

  private View view7f0803e6;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // This form binds against the window's decor view, so the activity's whole view tree is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the field description, if the id is not found or the
    // view has a different type.
    target.login_protocol = Utils.findRequiredViewAsType(source, R.id.tv_sms_login_protocol, "field 'login_protocol'", TextView.class);
    target.mIEVPhone = Utils.findRequiredViewAsType(source, R.id.iev_sms_login_phone, "field 'mIEVPhone'", ImgEditView.class);
    target.mVEVSms = Utils.findRequiredViewAsType(source, R.id.verify_phone_login_sms, "field 'mVEVSms'", VercodeEditView.class);
    target.mCheckBoxIsAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.checkBox_sms_login, "field 'mCheckBoxIsAgreeProtocol'", CheckBox.class);
    target.tv_phone_head_titleview = Utils.findRequiredViewAsType(source, R.id.tv_phone_head_titleview, "field 'tv_phone_head_titleview'", TitleView.class);
    // One lookup serves both as the field and as a click source; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_verify_edit_text_un_receive_sms, "field 'tv_un_receive_sms' and method 'unReceiveSms'");
    target.tv_un_receive_sms = Utils.castView(view, R.id.tv_verify_edit_text_un_receive_sms, "field 'tv_un_receive_sms'", TextView.class);
    view7f0803f9 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding them to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unReceiveSms(p0);
      }
    });
    // All three buttons share onViewClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_sms_login_login, "method 'onViewClick'");
    view7f08008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_login_new_account_register, "method 'onViewClick'");
    view7f0803e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_login_pwd_login, "method 'onViewClick'");
    view7f0803e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Throws on a second call, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_protocol = null;
    target.mIEVPhone = null;
    target.mVEVSms = null;
    target.mCheckBoxIsAgreeProtocol = null;
    target.tv_phone_head_titleview = null;
    target.tv_un_receive_sms = null;

    // Removing the listeners drops their references to the activity.
    view7f0803f9.setOnClickListener(null);
    view7f0803f9 = null;
    view7f08008f.setOnClickListener(null);
    view7f08008f = null;
    view7f0803e4.setOnClickListener(null);
    view7f0803e4 = null;
    view7f0803e6.setOnClickListener(null);
    view7f0803e6 = null;
  }
}
