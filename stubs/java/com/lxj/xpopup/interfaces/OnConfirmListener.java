// Small replacement for XPopup, written from the app's calls; only the members the app uses.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
