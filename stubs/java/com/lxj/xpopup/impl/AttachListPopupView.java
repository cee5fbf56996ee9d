// Small replacement for XPopup, written from the app's calls; only the members the app uses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;

/**
 * The list of asAttachList, below its anchor: the rows use the app's item layout (tv_text,
 * iv_image); bindLayoutId 0 means a plain list built here. A row calls onSelect and dismisses.
 */
public class AttachListPopupView extends AttachPopupView {
    private final int bindLayoutId, bindItemLayoutId;
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;

    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId, String[] data,
                               int[] iconIds, OnSelectListener selectListener) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView list = bindLayoutId == 0 ? null : findViewByName(this, "recyclerView");
        if (list == null) {
            list = new VerticalRecyclerView(getContext());
            list.setBackgroundColor(Color.WHITE);
            addView(list, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        list.setAdapter(new TextListAdapter(data, iconIds, bindItemLayoutId, selectListener, () -> {
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }));
    }
}
