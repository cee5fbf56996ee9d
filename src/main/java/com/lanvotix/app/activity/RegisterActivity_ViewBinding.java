/*
 * Connects RegisterActivity's annotated fields and register button to the views under a root view.
 * The constructor finds each required view by id, assigns it to the activity's field, and attaches
 * a debouncing click listener that calls btn_register. unbind reverses this by nulling the fields
 * and detaching the listener; calling it a second time throws.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view7f08008d;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tv_register_head_titleview = Utils.findRequiredViewAsType(source, R.id.tv_register_head_titleview, "field 'tv_register_head_titleview'", TitleView.class);
    target.login_protocol = Utils.findRequiredViewAsType(source, R.id.tv_sms_login_protocol, "field 'login_protocol'", TextView.class);
    target.mIEVPhone = Utils.findRequiredViewAsType(source, R.id.iev_sms_login_phone, "field 'mIEVPhone'", ImgEditView.class);
    target.mIEVPwd1 = Utils.findRequiredViewAsType(source, R.id.iev_sms_login_pwd1, "field 'mIEVPwd1'", ImgEditView.class);
    target.mIEVPwd2 = Utils.findRequiredViewAsType(source, R.id.iev_sms_login_pwd2, "field 'mIEVPwd2'", ImgEditView.class);
    target.mVEVSms = Utils.findRequiredViewAsType(source, R.id.verify_edit_view_sms, "field 'mVEVSms'", VercodeEditView.class);
    target.mCheckBoxIsAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.checkBox_sms_login, "field 'mCheckBoxIsAgreeProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'btn_register'");
    // Kept so unbind can detach the listener from this exact view.
    view7f08008d = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, which
    // limits double submissions of btn_register.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_register();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_register_head_titleview = null;
    target.login_protocol = null;
    target.mIEVPhone = null;
    target.mIEVPwd1 = null;
    target.mIEVPwd2 = null;
    target.mVEVSms = null;
    target.mCheckBoxIsAgreeProtocol = null;

    view7f08008d.setOnClickListener(null);
    view7f08008d = null;
  }
}
