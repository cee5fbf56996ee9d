/*
 * Verification-code input made of an EditText beside a VercodeView countdown button, styled from
 * the verifyEditView hint and tag-image attributes. Tapping the button reports
 * TYPE_DEFAULT_VERCODE_CLICK to the IVerifyOperateListener but does not start the countdown. The
 * caller starts, resets or stops the countdown through the methods here, which pass straight
 * through to the VercodeView. getText returns the typed code.
 */
package com.lanvotix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanvotix.app.R;

public class VercodeEditView extends FrameLayout implements View.OnClickListener, IVercodeChangeListener {

    private EditText mEditText;
    private ImageView mIvTag;
    private VercodeView mVercodeView;
    private boolean mIsCanShowNotReceive;

    public static final int TYPE_DEFAULT_VERCODE_CLICK = 800;
    public static final int TYPE_NO_RECEIVE_CLICK = 900;

    private IVerifyOperateListener mIVerifyOperateListener;

    public VercodeEditView(Context context) {
        this(context, null);
    }

    public VercodeEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VercodeEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = LayoutInflater.from(context).inflate(R.layout.view_vercode_edit, this, true);

        mEditText = rootView.findViewById(R.id.et_view_edit_text_input);
        mIvTag = rootView.findViewById(R.id.iv_view_edit_text_tag);
        mVercodeView = rootView.findViewById(R.id.vercode_view_sms_login);
        mVercodeView.setOnClickListener(this);
        // Registered as the countdown listener, but onCountChange does nothing with the ticks it
        // receives.
        mVercodeView.setVercodeChangeListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.verifyEditView);

        String hint = typedArray.getString(R.styleable.verifyEditView_verifyHint);
        Drawable drawable = typedArray.getDrawable(R.styleable.verifyEditView_verifyTagImg);

        typedArray.recycle();

        // The hint and tag image are applied only when their attribute is set; otherwise the
        // layout's own values stay.
        if (!TextUtils.isEmpty(hint)) {
            mEditText.setHint(hint);
        }

        if (drawable != null) {
            mIvTag.setBackground(drawable);
        }
    }

    @Override
    public void onCountChange(int currentCount) {

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.vercode_view_sms_login) {
            // Clickability is off only while the listener runs synchronously and is restored right
            // after, so it does not block taps during the countdown; the VercodeView disables
            // itself only once startCountDown is called.
            v.setClickable(false);
            if (mIVerifyOperateListener != null)
                mIVerifyOperateListener.onGetVerify(TYPE_DEFAULT_VERCODE_CLICK);
            v.setClickable(true);

        } else if (i == R.id.tv_verify_edit_text_un_receive_sms) {
            v.setClickable(false);
            if (mIVerifyOperateListener != null)
                mIVerifyOperateListener.onGetVerify(TYPE_NO_RECEIVE_CLICK);
            v.setClickable(true);
        }
    }

    /**
     * Leading and trailing whitespace is stripped, and an empty field gives an empty string.
     */
    public String getText() {
        return mEditText.getText().toString().trim();
    }

    public void setIVerifyOperateListener(IVerifyOperateListener iVerifyOperateListener) {
        this.mIVerifyOperateListener = iVerifyOperateListener;
    }


    public void setCanShowNotReceive(boolean canShowNotReceive) {
        mIsCanShowNotReceive = canShowNotReceive;
    }

    /**
     * Call this after the code request is accepted; the button then stays disabled until the count
     * runs out or stopCountDown is called.
     */
    public void startCountDown() {
        mVercodeView.startCountDown();
    }
    public void resetCountDown() {
        mVercodeView.resetCountDown();
    }

    public void stopCountDown() {
        mVercodeView.stopCountDown();
    }

    public void hideUnReceiveSMSTxt() {
        mIsCanShowNotReceive = false;
    }

}
