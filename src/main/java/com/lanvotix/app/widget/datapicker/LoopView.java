/*
 * A plain View with only the XML constructor, so a layout can declare it; it adds no behaviour of
 * its own.
 */
package com.lanvotix.app.widget.datapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * layout_picker_data 里的滚轮占位视图（没有代码使用该布局）
 */
public class LoopView extends View {

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
