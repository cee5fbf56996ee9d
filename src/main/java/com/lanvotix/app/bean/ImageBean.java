/*
 * Pairs an image location with a type flag, kept in a Serializable object.
 */
package com.lanvotix.app.bean;

import java.io.Serializable;

/**
 * 图片：imgType "1" 已上传到服务器的路径，"2" 未上传的本地文件；只有地址时 imgType 为空
 */
public class ImageBean implements Serializable {

    private String imgPath;
    private String imgType;

    /**
     * Leaves imgType null, so type checks must handle null as well as the two codes.
     */
    public ImageBean(String imgPath) {
        this.imgPath = imgPath;
    }

    public ImageBean(String imgPath, String imgType) {
        this.imgPath = imgPath;
        this.imgType = imgType;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getImgType() {
        return imgType;
    }
}
