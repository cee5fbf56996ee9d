// Small replacement for XPopup, written from the app's calls; only the members the app uses.
package com.lxj.xpopup.core;

import android.view.View;

/** What XPopup.Builder was told; read by the popup when it shows. */
public class PopupInfo {
    public boolean autoDismiss = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public int offsetX;
    public int offsetY;
    public View atView;
}
