// Small replacement for SpannableText, written from the app's calls; only the members the app uses.
package com.johnwa.spannabletext;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/** Makes each of two words of a text a link (blue, no underline) that calls onClickText(url). */
public class SpannableText {
    private static final int LINK_COLOR = 0xFF2196F3;
    private final ITextListener listener;
    private SpannableString text;

    public SpannableText(Context context, ITextListener listener) {
        this.listener = listener;
    }

    public void setParam(String text, String target1, String target2, String url1, String url2) {
        this.text = new SpannableString(text);
        link(target1, url1);
        link(target2, url2);
    }

    public void setTextView(TextView textView) {
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void link(String target, String url) {
        int start = target == null || target.isEmpty() ? -1 : text.toString().indexOf(target);
        if (start < 0) {
            return;
        }
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClickText(url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(LINK_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }
}
