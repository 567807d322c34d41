/*
 * Checks TimeUtil's date arithmetic and conversions: day differences between compact date strings,
 * years counted from a timestamp in seconds, the coming midnight, and parsing that yields null
 * instead of throwing.
 */
package cn.com.zenvifen.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Calendar;

public class TimeUtilTest {

    @Test
    public void compareDateCountsWholeDaysFromTheFirstToTheSecond() {
        assertEquals(1, TimeUtil.compareDate("20201006", "20201007"));
        assertEquals(-1, TimeUtil.compareDate("20201007", "20201006"));
        // Only calendar days count: one second before midnight on 1 October to midnight on 1
        // November is still 31, so the time of day is ignored.
        assertEquals(31, TimeUtil.compareDate("20201001235959", "20201101000000"));
    }

    @Test
    public void yearsCountFromOneAndRoundDown() {
        long now = TimeUtil.convertDateToTimeStamp(new java.util.Date());
        assertEquals(1, TimeUtil.convertTimeStampToYears(now));
        // 400 days back is more than one year, so the count, which starts at 1 for the present,
        // rounds down to 2; the arithmetic shows timestamps in seconds.
        assertEquals(2, TimeUtil.convertTimeStampToYears(now - 400L * 24 * 3600));
    }

    @Test
    public void tonightIsTheComingMidnightInSeconds() {
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // Built from the default calendar, so the expected value uses the default time zone,
        // divided to whole seconds.
        assertEquals(midnight.getTimeInMillis() / 1000, TimeUtil.getTodayNightTimeStamp());
    }

    @Test
    public void aStringThatDoesNotParseGivesNull() {
        assertNull(TimeUtil.convertStringToDate("2020/10/06", TimeUtil.MYYYY_MM_DD_FORMAT));
        // A round trip through the same pattern gives the string back unchanged.
        assertEquals("2020-10-06", TimeUtil.convertDateToString(
                TimeUtil.convertStringToDate("2020-10-06", TimeUtil.MYYYY_MM_DD_FORMAT), TimeUtil.MYYYY_MM_DD_FORMAT));
    }
}
