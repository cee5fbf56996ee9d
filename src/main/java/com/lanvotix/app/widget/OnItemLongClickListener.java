/*
 * Callback for a long press on a RecyclerView item, given its holder, position and view.
 */
package com.lanvotix.app.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerView的item的长按点击事件
 */
public interface OnItemLongClickListener {

    void onItemLongClick(RecyclerView.ViewHolder vh, int pos, View  v);
}
