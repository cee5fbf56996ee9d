// Small replacement for XPopup, written from the app's calls; only the members the app uses.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/** A popup shown just below the view given to XPopup.Builder.atView (centred without one). */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        if (popupInfo.atView == null) {
            super.placeWindow(window);
            return;
        }
        int[] location = new int[2];
        popupInfo.atView.getLocationOnScreen(location);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = location[0] + popupInfo.offsetX;
        params.y = location[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
        window.setAttributes(params);
    }
}
