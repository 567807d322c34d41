/*
 * Converts between Date and text. It formats and parses yyyy-MM-dd in the device's default time
 * zone, and parses server timestamps as GMT+8 with a default or caller-given pattern. Each method
 * builds its own SimpleDateFormat, which is not thread-safe, so no formatter is shared between
 * calls.
 */
package com.obrinia.roadport.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * 将时间转换为yyyy-MM-dd格式的字符串
     *
     * @return 格式化后的时间字符串
     */
    public static String getTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * 把时间字符串转成Date类型,时间字符串格式为yyyy-MM-dd
     *
     * @param date 时间字符串格式为yyyy-MM-dd
     */
    public static Date StrToDate(String date) {
        Date d = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // On a parse error the stack trace is printed and null is returned.
            d = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 解析时间 并转换为具体时间，按东八区解析
     * 未指定格式时使用 yyyy-MM-dd HH:mm:ss，解析失败返回null
     */
    public static Date parseServerTime(final String dateValue, String parsePattern) {
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        // A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss.
        if (!(parsePattern == null || parsePattern.isEmpty())) {
            dateFormat = parsePattern;
        }
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.CHINESE);
        // The string is read as GMT+8, so a time of 12:00:00 in it becomes 04:00 UTC.
        format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = null;
        try {
            // Any exception, including one from a null dateValue, is swallowed and gives null.
            date = format.parse(dateValue);
        } catch (Exception ex) {
        }
        return date;
    }
}
