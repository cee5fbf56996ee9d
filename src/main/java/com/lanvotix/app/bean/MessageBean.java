/*
 * Server message with one local-only field, kept Serializable so it can travel in an Intent.
 */
package com.lanvotix.app.bean;

import java.io.Serializable;

/**
 * 消息(messagePublish)
 */
public class MessageBean implements Serializable {

    private int id;
    private String title;
    private String content;
    private String updateTime;
    /**
     * A plain int, so a code outside the listed ones passes through unchanged.
     */
    private int messageType;    //消息类型1.安全  2.通告 3.政策  4.天气  999.告警
    private boolean read;       //本地已读状态

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getMessageType() {
        return messageType;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * The only setter in the class, so read is the one value changed on the device after loading.
     */
    public void setRead(boolean read) {
        this.read = read;
    }
}
