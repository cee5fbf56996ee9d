// Small replacement for XPopup, written from the app's calls; only the members the app uses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * The confirm dialog of asConfirm, in the app's layout (tv_title, tv_content, tv_cancel,
 * tv_confirm, xpopup_divider2). An empty title or content is hidden; empty button texts keep the
 * layout's own.
 */
public class ConfirmPopupView extends BasePopupView {
    private final int bindLayoutId;
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout id is returned as given, so 0 gives no layout in this stub. XPopup instead
        // falls back to its own confirm dialog layout when bindLayoutId is 0.
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setText(findViewByName(this, "tv_title"), title, true);
        setText(findViewByName(this, "tv_content"), content, true);
        TextView cancel = findViewByName(this, "tv_cancel");
        TextView confirm = findViewByName(this, "tv_confirm");
        setText(cancel, cancelText, false);
        setText(confirm, confirmText, false);
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
            if (isHideCancel) {
                cancel.setVisibility(GONE);
                View divider = findViewByName(this, "xpopup_divider2");
                if (divider != null) {
                    divider.setVisibility(GONE);
                }
            }
        }
        if (confirm != null) {
            confirm.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
        }
    }

    private static void setText(TextView view, CharSequence text, boolean hideWhenEmpty) {
        if (view == null) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        } else if (hideWhenEmpty) {
            view.setVisibility(GONE);
        }
    }
}
