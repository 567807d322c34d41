/*
 * Converts between Date objects, formatted strings and timestamps, and computes day differences
 * and day boundaries. Most formats are shared static SimpleDateFormat instances passed in by
 * callers. convertDateToTimeStamp and convertTimeStampToDate work in seconds, while
 * getNowDateStamp and compareTimeStamp work in milliseconds, so callers must match the units.
 * TimerCount updates a button's label once per tick while it counts down.
 */
package cn.com.zenvifen.common.util;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.Button;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

@SuppressLint("ConstantLocale")
public class TimeUtil {
    public static final SimpleDateFormat MMM_DDD_FORMAT = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    public static final SimpleDateFormat MYYYYM_MDD_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    public static final SimpleDateFormat MYYYY_MM_DD_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat MYYYYM_MDD_SLASH_FORMAT = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    public static final SimpleDateFormat MM_MDDHHMM_FORMAT = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat MM_MDDHHMMSS_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat MYYYYM_MDDHHMMSS_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat MYYYYM_MDDHHMM_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat MHHMMSS_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat MYYYYM_MDD_POINT_FORMAT = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    public static final SimpleDateFormat MYYYYM_MDDHHMM_SLASH_FORMAT = new SimpleDateFormat("yyyy/MM/dd  HH:mm", Locale.getDefault());
    public static final SimpleDateFormat MYYYYM_MDDHHMMSS_SLASH_FORMAT = new SimpleDateFormat("yyyy/MM/dd  HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat MHHMM_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * 时分秒格式，时不足10补0
     */
    public static final SimpleDateFormat MHHMMSS_CHINES_FORMAT = new SimpleDateFormat("HH小时mm分ss秒", Locale.getDefault());

    public static final SimpleDateFormat MMMSS_CHINES_FORMAT = new SimpleDateFormat("mm分ss秒", Locale.getDefault());
    public static final SimpleDateFormat MSS_CHINES_FORMAT = new SimpleDateFormat("ss秒", Locale.getDefault());

    /**
     * 计算两个时间差，返回的是的日期差
     * 输入类型是: 20201006   20201007
     *
     * @param date1  20180406173201
     * @param date2  20180406173202
     * @return int
     */
    public static int compareDate(String date1, String date2) {

        // A 14-character value is treated as yyyyMMddHHmmss and cut to its first eight characters,
        // so any time of day is ignored.
        if (date1.length() == 14) { //如果是年月日时间格式
            date1 = date1.substring(0, 8);
        }
        if (date2.length() == 14) {
            date2 = date2.substring(0, 8);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

        // If parsing fails, the date keeps this default of the current moment rather than failing.
        Date oDate1 = new Date();
        try {
            oDate1 = sdf.parse(date1);  //将格式化后的字符串转为Date对象
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date oDate2 = new Date();
        try {
            oDate2 = sdf.parse(date2);  //将格式化后的字符串转为Date对象
        } catch (ParseException e) {
            e.printStackTrace();
        }


        Calendar c1 = new GregorianCalendar();
        Calendar c2 = new GregorianCalendar();
        // 表示的是天数哦
        c1.setTime(oDate1);
        c2.setTime(oDate2);

        // The result is c2 minus c1. For example, date1 = 20201006 and date2 = 20201007 give
        // 86400000 / 86400000 = 1; swapped, they give -1.
        long diff = c2.getTimeInMillis() - c1.getTimeInMillis();
        return (int) (double) (diff / (1000 * 60 * 60 * 24));
    }

    /**
     * 计算两个时间差，返回的是日期差
     *
     * @param time1 毫秒时间戳
     * @param time2 毫秒时间戳
     *
     * @return int
     */
    public static int compareTimeStamp(long time1, long time2) {
        // Integer division truncates toward zero. For example, 36 hours gives 1 and -36 hours
        // gives -1.
        return (int) (double) ((time2 - time1) / (1000 * 60 * 60 * 24));
    }

    /**
     * Date转时间戳
     *
     * @param date yyyy-MM-dd HH:mm:ss
     */
    public static long convertDateToTimeStamp(Date date) {
        // Returns whole seconds, dropping the milliseconds.
        return date.getTime() / 1000; //一秒等于一千毫秒
    }

    /**
     * 时间戳转Date
     *
     * @param stamp
     */
    public static Date convertTimeStampToDate(long stamp) {
        // Expects seconds and multiplies in long arithmetic, so the value does not wrap.
        return new Date(stamp * 1000);
    }

    /**
     * Date转字符串
     *
     * @param format 使用TimeUtil里的常量
     */
    public static String convertDateToString(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /**
     * 字符串转Date
     *
     * @param format 使用TimeUtil里的常量
     */
    public static Date convertStringToDate(String date, SimpleDateFormat format) {

        // With a ParsePosition, an unparsable string returns null instead of throwing.
        return format.parse(date, new ParsePosition(0));
    }

    public static String convertTimeStampToString(long stamp, SimpleDateFormat format) {

        return convertDateToString(convertTimeStampToDate(stamp), format);
    }

    public static Date getShortDateInstance(int year, int month, int day) {

        GregorianCalendar startGC = new GregorianCalendar();

        startGC.set(Calendar.YEAR, year);
        // month is 1-based (1 = January), while Calendar months are 0-based.
        startGC.set(Calendar.MONTH, month - 1);
        startGC.set(Calendar.DAY_OF_MONTH, day);

        startGC.set(Calendar.HOUR_OF_DAY, 0);
        startGC.set(Calendar.MINUTE, 0);
        startGC.set(Calendar.SECOND, 0);

        return startGC.getTime();
    }

    public static Date getLongDateInstance(int year, int month, int day, int hour, int mins) {

        GregorianCalendar startGC = new GregorianCalendar();

        startGC.set(Calendar.YEAR, year);
        startGC.set(Calendar.MONTH, month - 1);
        startGC.set(Calendar.DAY_OF_MONTH, day);

        startGC.set(Calendar.HOUR_OF_DAY, hour);
        startGC.set(Calendar.MINUTE, mins);
        startGC.set(Calendar.SECOND, 0);

        return startGC.getTime();
    }


    public static Date getNowShortDateInstance() {
        Calendar c = Calendar.getInstance();
        // This constructor sets the time fields to zero, giving midnight at the start of today in
        // the default time zone.
        GregorianCalendar startGC = new GregorianCalendar(c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        return startGC.getTime();
    }

    /**
     * 获取当前时间戳
     */
    public static long getNowDateStamp() {

        // Milliseconds, unlike the second-based convertDateToTimeStamp.
        return Calendar.getInstance().getTimeInMillis();
    }

    public static int convertTimeStampToYears(long startTime) {
        long date1 = startTime;
        long date2 = convertDateToTimeStamp(new Date());
        // startTime is in seconds. Full days elapsed are divided by 365, plus one. For example,
        // 400 days gives 1 + 1 = 2 and 100 days gives 1; a start in the future is floored to 1.
        int years = (compareTimeStamp(date1 * 1000, date2 * 1000 )/ 365)+1;
        return years < 1 ? 1:years ;
    }

    /**
     * 得到当天晚上12.00的时间戳，返回的是10位的
     * */
    public static int getTodayNightTimeStamp() {
        Calendar calendar = Calendar.getInstance();
        // Setting the hour to 24 rolls the calendar over to 00:00 of the next day.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Seconds fit in an int, which is why this returns a ten-digit value rather than
        // milliseconds.
        return (int)(calendar.getTimeInMillis()/1000);
    }

    /**
     * This is a non-static inner class, so creating one requires an enclosing TimeUtil instance.
     */
    public class TimerCount extends CountDownTimer {
        private Button btn;

        /**
         * @param millisInFuture    总计时长
         * @param countDownInterval 时间间隔
         */
        public TimerCount(long millisInFuture, long countDownInterval, Button btn) {
            super(millisInFuture, countDownInterval);
            this.btn = btn;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is kept unclickable on every tick, and onFinish lifts that.
            btn.setClickable(false);
            // Shows the remaining whole seconds.
            btn.setText("重新获取" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Makes the button clickable again and restores the default label after the countdown
            // ends.
            btn.setClickable(true);
            btn.setText("获取验证码");
        }
    }
}
