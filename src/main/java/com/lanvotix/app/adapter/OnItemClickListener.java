package com.lanvotix.app.adapter;

/**
 * A single callback per adapter. position indexes that adapter's data list at bind time.
 */
public interface OnItemClickListener {
    /**
     * 列表项的点击事件
     * @param position 点击的位置
     */
    void onItemClickListener(int position);
}
