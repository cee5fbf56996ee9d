/*
 * One share record: shareType decides whether the row may be deleted, and the other fields are
 * display text.
 */
package com.lanvotix.app.bean;

/**
 * 船舶分享记录
 */
public class ShareShipsBean {

    private int id;
    private String username;
    private String mobile;
    private String createTime;
    private int shareType;          //2 不能删除

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Only the value 2 has a meaning given here.
     */
    public int getShareType() {
        return shareType;
    }
}
