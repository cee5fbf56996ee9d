// Small replacement for XPopup, written from the app's calls; only the members the app uses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * The bottom list of asBottomList, in the app's layout (tv_title, recyclerView, tv_cancel) with
 * its item layout; a row calls onSelect and dismisses, tv_cancel dismisses.
 */
public class BottomListPopupView extends BasePopupView {
    private final int bindLayoutId, bindItemLayoutId;
    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, int bindLayoutId, int bindItemLayoutId, CharSequence title,
                               String[] data, int[] iconIds, OnSelectListener selectListener) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout id is returned as given, so 0 gives no layout in this stub. XPopup instead
        // falls back to its own bottom list layout when bindLayoutId is 0.
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = findViewByName(this, "tv_title");
        if (titleView != null) {
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(GONE);
                View divider = findViewByName(this, "xpopup_divider");
                if (divider != null) {
                    divider.setVisibility(GONE);
                }
            } else {
                titleView.setText(title);
            }
        }
        View cancel = findViewByName(this, "tv_cancel");
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        RecyclerView list = findViewByName(this, "recyclerView");
        if (list != null) {
            if (list.getLayoutManager() == null) {
                list.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            list.setAdapter(new TextListAdapter(data, iconIds, bindItemLayoutId, selectListener, () -> {
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }));
        }
    }

    @Override
    protected void placeWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
