/*
 * String constants, implicitly public static final as interface members, whose values are fixed
 * key names; LANDING_STATUS maps to "isLanding", a value unlike its field name.
 */
package com.lanvotix.app.constant;

public interface CommonConstant {

    String TOKEN = "token";
    String USER_PHONE = "user_phone"; // 用户手机号
    String REAL_NAME = "real_name"; // 用户名称
    String SHIPS_BIANHAO = "ships_bianhao"; // 我的当前查看船舶的信息
    String QUIPMENT_BIANHAO = "quipment_bianhao"; // 我的当前查看船舶的设备号
    String LOGIN_TIME = "login_time"; // 临时凭证过期时间
    String READ_MESSAGE = "read_message"; // 推送消息
    String LANDING_STATUS = "isLanding"; // 登陆状态
    String DEFAULT_LOCATION = "default_Location";
    String IS_LOCATION = "is_location";
    String IS_YINSHI = "is_yinshi";

}
