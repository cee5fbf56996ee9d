// Plain stand-in for the zxing scanner (a camera): the code is typed in; only the members the app uses.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/** Scanner settings passed as the "zxingConfig" extra; kept only, since nothing scans. */
public class ZxingConfig implements Serializable {
    public void setPlayBeep(boolean playBeep) {
    }

    public void setShake(boolean shake) {
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
    }

    public void setReactColor(int reactColor) {
    }

    public void setFrameLineColor(int frameLineColor) {
    }

    public void setScanLineColor(int scanLineColor) {
    }

    public void setFullScreenScan(boolean fullScreenScan) {
    }
}
