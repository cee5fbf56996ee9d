/*
 * Read-only name and phone pair, Serializable so it can be passed in an Intent.
 */
package com.lanvotix.app.bean;

import java.io.Serializable;

/**
 * 我的管理员
 */
public class MyAdminBean implements Serializable {
    private String name;
    private String mobile;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
