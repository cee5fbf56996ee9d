/*
 * Non-cancelable dialog that shows the agreement text resource, turns its two bracketed titles
 * into blue, tappable links, and reports the agree and not-agree buttons to the
 * OnBtnClickListener. Each link opens CurrencyWebViewActivity with a url and a type extra.
 * onCreate sets the content view before calling initView, because every view lookup in initView
 * needs the layout in place. The listener must be set before either button is pressed, since the
 * button handlers call it directly.
 */
package com.lanvotix.app.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lanvotix.app.R;
import com.lanvotix.app.activity.CurrencyWebViewActivity;
import com.lanvotix.app.constant.ServiceConstant;

public class ShowAgrementDialog extends AlertDialog {
    private Context context;
    /**
     * Character offsets of the two titles in the agreement text, recomputed each time initView
     * runs; being static, they are shared by all instances.
     */
    private static int START_AG, END_AG, START_SECRET, END_SECRET;
    private TextView agreeTv;
    private ShowAgrementDialog.OnBtnClickListener listener;

    public final static int ARGEE_TEXT_CLICK = 1; //点击了文本
    public final static int SECRET_TEXT_CLICK = 2;
    public final static int ARGEE_BTN_CLICK = 3; //点击了按钮
    public final static int NOT_ARGEE_BTN_CLICK = 4;

    /**
     * Receives one of the code constants above; the two buttons send ARGEE_BTN_CLICK or
     * NOT_ARGEE_BTN_CLICK.
     */
    public interface OnBtnClickListener {
        void onClick(int code);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }


    public ShowAgrementDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_user_agreement);
        initView();
    }


    private void initView() {
        agreeTv = findViewById(R.id.userArgTv);
        // Precondition: the string must contain both 《用户协议》 and 《隐私政策》, because the span offsets
        // below come from indexOf on it.
        String strCont = context.getResources().getString(R.string.user_arg_content_hiht);
        START_AG = strCont.indexOf("《用户协议》");
        // Each title is 6 characters including its two brackets, so for a title found at index 10
        // the span covers 10 up to 16, end exclusive.
        END_AG = START_AG + 6;
        START_SECRET = strCont.indexOf("《隐私政策》");
        END_SECRET = START_SECRET + 6;
        SpannableString span = new SpannableString(strCont);
        ForegroundColorSpan agreementColor = new ForegroundColorSpan(context.getResources().getColor(R.color.btntextcolor_blue));
        ForegroundColorSpan privacyColor = new ForegroundColorSpan(context.getResources().getColor(R.color.btntextcolor_blue));
        UnderlineSpan agreementUnderline = new UnderlineSpan();
        UnderlineSpan privacyUnderline = new UnderlineSpan();

        ClickableSpan agreementClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, CurrencyWebViewActivity.class);
                // The agreement link sends type 2 and the privacy link below sends type 1, each
                // with its own url constant.
                intent.putExtra("url", ServiceConstant.user);
                intent.putExtra("type", 2);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.btntextcolor_blue));
                ds.clearShadowLayer();
            }
        };
        ClickableSpan privacyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, CurrencyWebViewActivity.class);
                intent.putExtra("url", ServiceConstant.privacy);
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.btntextcolor_blue));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };

        // The buttons only forward a code and neither dismisses the dialog, so closing it is up to
        // the listener.
        findViewById(R.id.agreeBtn).setOnClickListener(v -> {
                    listener.onClick(ARGEE_BTN_CLICK);

                }
        );

        findViewById(R.id.notAgreeBtn).setOnClickListener(v -> {
                    listener.onClick(NOT_ARGEE_BTN_CLICK);
                }
        );

        //ForegroundColorSpan是设置点击文字这个范围内变色
        //UnderlineSpan是设置点击文字这个范围下画线
        span.setSpan(agreementColor, START_AG, END_AG, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The underline runs from one past the start to one before the end, so with offsets 10 to
        // 16 only characters 11 to 14, the four inside the brackets, are underlined.
        span.setSpan(agreementUnderline, START_AG + 1, END_AG - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        span.setSpan(agreementClickSpan, START_AG, END_AG, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        span.setSpan(privacyColor, START_SECRET, END_SECRET, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        span.setSpan(privacyUnderline, START_SECRET + 1, END_SECRET - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        span.setSpan(privacyClickSpan, START_SECRET, END_SECRET, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans; the
        // transparent highlight hides the pressed-link background.
        agreeTv.setMovementMethod(LinkMovementMethod.getInstance());
        agreeTv.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        agreeTv.setText(span);
        // Back and outside touches cannot dismiss the dialog, so the user's choice has to go
        // through the two buttons.
        setCanceledOnTouchOutside(false);
        // Full-width window whose height follows the content, applied after the view has been
        // built.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(false);

    }


}
