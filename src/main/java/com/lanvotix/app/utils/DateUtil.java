/*
 * Formats and parses date text in Locale.CHINA and renders durations as day, hour and minute text.
 * Every public method builds its own SimpleDateFormat, so no formatter object is shared. Parsing
 * goes through one helper that returns null on empty or invalid text. Each caller turns that null
 * into a fallback instead of an exception.
 */
package com.lanvotix.app.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 */
public class DateUtil {

    public static final String YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
    public static final String YYYY_MM_DD_HH = "yyyy-MM-dd HH";
    private static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    private static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getDateTime() {
        return new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.CHINA).format(new Date());
    }

    /**
     * 把 value 从 fromPattern 转成 toPattern，解析不了时原样返回
     */
    public static String format(String value, String fromPattern, String toPattern) {
        Date date = parse(value, fromPattern);
        if (date == null) {
            // Empty, null or unparsable input comes back unchanged.
            return value;
        }
        return new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
    }

    /**
     * 时间段是否无效：结束时间 end 早于开始时间 start（格式 yyyy-MM-dd HH:mm）。
     * 任一时间为空或解析不了时返回 false。
     */
    public static boolean isBefore(String start, String end) {
        Date startDate = parse(start, YYYY_MM_DD_HH_MM);
        Date endDate = parse(end, YYYY_MM_DD_HH_MM);
        if (startDate == null || endDate == null) {
            return false;
        }
        // Equal times give false; only a strictly earlier end counts.
        return endDate.before(startDate);
    }

    /**
     * 时长（毫秒）转为 x天x小时x分钟
     */
    public static String getcalculateTimeBySec(Long ms) {
        return duration(ms);
    }

    /**
     * 时长（毫秒）转为 x天x小时x分钟
     */
    public static String calculateTimeBySecs(Long ms) {
        return duration(ms);
    }

    /**
     * 两个时间（yyyy-MM-dd HH:mm:ss）之间的时长，x天x小时x分钟
     */
    public static String getCalculateTimeBySecs(String startTime, String endTime) {
        Date startDate = parse(startTime, YYYY_MM_DD_HH_MM_SS);
        Date endDate = parse(endTime, YYYY_MM_DD_HH_MM_SS);
        if (startDate == null || endDate == null) {
            return duration(0L);
        }
        // abs makes the order of the two arguments irrelevant.
        return duration(Math.abs(endDate.getTime() - startDate.getTime()));
    }

    private static String duration(Long ms) {
        // Null counts as zero. For example, 90061000 ms is 1501 minutes, which splits into 1 day,
        // 1 hour and 1 minute and gives 1天1小时1分钟; 7500000 ms gives 2小时5分钟.
        long minutes = ms == null ? 0 : ms / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes % (24 * 60) / 60;
        long mins = minutes % 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        // Hours appear whenever days do, so 1441 minutes shows as 1天0小时1分钟, while anything under a
        // minute shows as 0分钟.
        if (days > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        sb.append(mins).append("分钟");
        return sb.toString();
    }

    private static Date parse(String value, String pattern) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them into
        // the next year.
        format.setLenient(false);
        try {
            // parse(String) may stop before the end of the text, so trailing characters after a
            // valid match are accepted.
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
