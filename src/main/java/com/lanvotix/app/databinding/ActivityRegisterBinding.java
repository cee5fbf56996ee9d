/*
 * Gives typed access to the views of the registration layout, so callers use fields instead of
 * searching by id. The inflate overloads build the view tree from R.layout.activity_register and
 * pass its root to bind. bind looks up each required child by id in a fixed order and hands all of
 * them to the private constructor. If any id finds nothing, the lookups stop and a
 * NullPointerException naming that id is thrown, so an instance exists only when every field is
 * non-null. The instance holds no other state than these view references.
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

/**
 * Implements ViewBinding so code that is generic over bindings can reach the root through getRoot,
 * which narrows the return type to RelativeLayout.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the view passed to bind itself, not a child
     * found by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final CheckBox checkBoxSmsLogin;

    @NonNull
    public final ImgEditView ievSmsLoginPhone;

    /**
     * ievSmsLoginPwd1 and ievSmsLoginPwd2 are separate views bound from two distinct ids,
     * iev_sms_login_pwd1 and iev_sms_login_pwd2.
     */
    @NonNull
    public final ImgEditView ievSmsLoginPwd1;

    @NonNull
    public final ImgEditView ievSmsLoginPwd2;

    @NonNull
    public final LinearLayout llSmsLoginProtocolContainer;

    @NonNull
    public final TitleView tvRegisterHeadTitleview;

    @NonNull
    public final TextView tvSmsLoginProtocol;

    @NonNull
    public final VercodeEditView verifyEditViewSms;

    /**
     * Private so that bind is the only caller, which means every argument has already passed its
     * null check.
     */
    private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnRegister, @NonNull CheckBox checkBoxSmsLogin,
            @NonNull ImgEditView ievSmsLoginPhone, @NonNull ImgEditView ievSmsLoginPwd1,
            @NonNull ImgEditView ievSmsLoginPwd2, @NonNull LinearLayout llSmsLoginProtocolContainer,
            @NonNull TitleView tvRegisterHeadTitleview, @NonNull TextView tvSmsLoginProtocol,
            @NonNull VercodeEditView verifyEditViewSms) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.checkBoxSmsLogin = checkBoxSmsLogin;
        this.ievSmsLoginPhone = ievSmsLoginPhone;
        this.ievSmsLoginPwd1 = ievSmsLoginPwd1;
        this.ievSmsLoginPwd2 = ievSmsLoginPwd2;
        this.llSmsLoginProtocolContainer = llSmsLoginProtocolContainer;
        this.tvRegisterHeadTitleview = tvRegisterHeadTitleview;
        this.tvSmsLoginProtocol = tvSmsLoginProtocol;
        this.verifyEditViewSms = verifyEditViewSms;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot turn the root's layout_ attributes into
        // LayoutParams, and the caller must add the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching is requested: giving parent still
        // yields LayoutParams that match it, and the call returns the inflated root rather than
        // the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of a tree holding all nine ids and must be a RelativeLayout, or
     * the cast in the return throws ClassCastException.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and reaching
        // the throw with id still set to the id that failed. Because lookups stop at the first
        // miss, if both btn_register and checkBox_sms_login are absent, only btn_register is
        // reported.
        missingId: {
            id = R.id.btn_register;
            // findChildViewById has a generic return type, so a view with this id that is not a
            // Button fails here with ClassCastException instead of the missing-view error.
            Button btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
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

            id = R.id.iev_sms_login_pwd1;
            ImgEditView ievSmsLoginPwd1 = ViewBindings.findChildViewById(rootView, id);
            if (ievSmsLoginPwd1 == null) {
                break missingId;
            }

            id = R.id.iev_sms_login_pwd2;
            ImgEditView ievSmsLoginPwd2 = ViewBindings.findChildViewById(rootView, id);
            if (ievSmsLoginPwd2 == null) {
                break missingId;
            }

            id = R.id.ll_sms_login_protocol_container;
            LinearLayout llSmsLoginProtocolContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSmsLoginProtocolContainer == null) {
                break missingId;
            }

            id = R.id.tv_register_head_titleview;
            TitleView tvRegisterHeadTitleview = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterHeadTitleview == null) {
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

            return new ActivityRegisterBinding((RelativeLayout) rootView, btnRegister,
                    checkBoxSmsLogin, ievSmsLoginPhone, ievSmsLoginPwd1, ievSmsLoginPwd2,
                    llSmsLoginProtocolContainer, tvRegisterHeadTitleview, tvSmsLoginProtocol,
                    verifyEditViewSms);
        }
        // getResourceName turns the numeric id into its full name, of the form package:id/entry,
        // so the message names the absent layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
