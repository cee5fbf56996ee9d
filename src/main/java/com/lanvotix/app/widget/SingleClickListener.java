/*
 * Click listener that drops any click within 500 ms of the last accepted one and passes accepted
 * clicks to click, with the view cast to V.
 */
package com.lanvotix.app.widget;

import android.view.View;

public abstract class SingleClickListener<V extends View> implements View.OnClickListener {

    static final long CLICK_INTERVAL = 500;
    protected long mLastClickTime = 0;


    public SingleClickListener() {
    }


    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        // Only accepted clicks move mLastClickTime: after one at 1000 ms, a click at 1300 is
        // dropped and one at 1500 passes.
        if (now - mLastClickTime < CLICK_INTERVAL) {
            return;
        }

        mLastClickTime = now;
        click((V) v);
    }

    /**
     * 防重复点击后的点击回调
     *
     * @param view
     */
    public abstract void click(V view);
}
