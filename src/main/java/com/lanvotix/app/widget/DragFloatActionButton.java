/*
 * Lets the button be dragged inside its parent: once the finger moves past the touch slop, each
 * move repositions it clamped to the parent's bounds, and release snaps it to the nearer side
 * edge. Touches that never pass the slop reach the normal button handling, so a tap still clicks.
 */
package com.lanvotix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * 可拖动的悬浮按钮：拖动后松手贴到最近的左右边；没有拖动时按普通点击处理。
 */
public class DragFloatActionButton extends FloatingActionButton {

    /**
     * Finger position in screen coordinates and button position in parent coordinates at
     * ACTION_DOWN; each move adds the finger's travel to the button's start.
     */
    private float downRawX, downRawY, downX, downY;
    private boolean dragging;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    View parent = (View) getParent();
                    setX(Math.max(0, Math.min(downX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(downY + dy, parent.getHeight() - getHeight())));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    //贴边
                    View parent = (View) getParent();
                    // The button's center picks the side: a 150-wide button at x=400 in a
                    // 1080-wide parent has center 475, below 540, so it goes to 0; at x=500 the
                    // center 575 sends it to 1080-150=930.
                    float toX = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                    animate().x(toX).setDuration(200).start();
                    setPressed(false);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
