/*
 * Read-only feedback record, Serializable so it can travel in an Intent; createTime stays unparsed
 * text.
 */
package com.lanvotix.app.bean;

import java.io.Serializable;

/**
 * 意见反馈
 */
public class FeedBackBean implements Serializable {

    private String content;
    private String mobile;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreateTime() {
        return createTime;
    }
}
