/*
 * Wires ForgotPasswordActivity's six view fields to their layout ids and sends taps on the reset
 * button to forot_password. The one-argument constructor searches the activity window's decor
 * view. The fields bound here must match the @BindView annotations in the activity. unbind
 * reverses everything, nulling each field and detaching the button's listener.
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

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    private ForgotPasswordActivity target;

    /**
     * Held only so unbind can clear the listener on the reset button.
     */
    private View forgotPasswordView;

    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has a different
        // type, so a layout mismatch shows up when the activity binds and not later.
        target.login_protocol = Utils.findRequiredViewAsType(source, R.id.tv_sms_login_protocol, "field 'login_protocol'", TextView.class);
        target.tv_forgot_password_titleview = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password_head_titleview, "field 'tv_forgot_password_titleview'", TitleView.class);
        target.mIEVPwd = Utils.findRequiredViewAsType(source, R.id.iev_sms_login_pwd, "field 'mIEVPwd'", ImgEditView.class);
        target.mIEVPhone = Utils.findRequiredViewAsType(source, R.id.iev_sms_login_phone, "field 'mIEVPhone'", ImgEditView.class);
        target.mVEVSms = Utils.findRequiredViewAsType(source, R.id.verify_edit_view_sms, "field 'mVEVSms'", VercodeEditView.class);
        target.mCheckBoxIsAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.checkBox_sms_login, "field 'mCheckBoxIsAgreeProtocol'", CheckBox.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_forot_password, "method 'forot_password'");
        forgotPasswordView = view;
        // Taps go through a debouncing listener, which drops rapid repeats so one double tap does
        // not send two reset requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forot_password();
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        // A second unbind throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.login_protocol = null;
        target.tv_forgot_password_titleview = null;
        target.mIEVPwd = null;
        target.mIEVPhone = null;
        target.mVEVSms = null;
        target.mCheckBoxIsAgreeProtocol = null;

        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
    }
}
