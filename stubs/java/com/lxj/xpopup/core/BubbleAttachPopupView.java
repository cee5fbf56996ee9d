// Small replacement for XPopup, written from the app's calls; only the members the app uses.
package com.lxj.xpopup.core;

import android.content.Context;

/** An attach popup (the bubble frame is not drawn); shown like AttachPopupView. */
public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }
}
