/*
 * Encodes a bitmap as PNG bytes for a share thumbnail.
 */
package com.lanvotix.app.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享工具
 */
public class Util {

    /**
     * 图片转字节数组（分享缩略图）
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes only after compress, which needs the pixels that recycle frees.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
