/*
 * Checks the guard's punch screen against a seeded punch point and the punch records on the
 * backend. A GPS fix is set before the screen opens and again once it has loaded the point, since
 * range is judged against the point loaded meanwhile. Punches, notes and the calendar are read
 * back from the live punch records, keyed by date strings from day. The download test runs the
 * started download service and waits on the looper for the completion dialog before reading the
 * saved file.
 */
package com.obrinia.roadport.ui.duty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.securityManagement.SecurityPunchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import backend.BackendServer;

/** Guard duty: the daily punch, the punch calendar with its notes, and the schedule download. */
@RunWith(RobolectricTestRunner.class)
public class GuardDutyTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The seed's punch point is 22.543096,114.057865 with a range of 300 m. */
    private SecurityPunchActivity openPunch() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        return Duty.open(SecurityPunchActivity::newInstance, SecurityPunchActivity.class);
    }

    /**
     * Date of today shifted back by whole months, in the yyyy-MM-dd form the records use. Calendar
     * clamps the day, so the 31st one month back in a 30-day month becomes the 30th.
     */
    private static String day(int monthsAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -monthsAgo);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Returns the live record for that date, or null when no punch was stored.
     */
    private static JsonObject punchOf(String date) {
        return BackendServer.records("punches").stream()
                .filter(p -> p.get("dates").getAsString().equals(date)).findFirst().orElse(null);
    }

    @Test
    public void punchInInsideTheRangeAndOutAgain() {
        // 22.5432,114.0579 is about 12 m from the punch point: about 11.6 m north and 3.6 m east,
        // well inside 300 m.
        Duty.position(22.5432, 114.0579);
        SecurityPunchActivity punch = openPunch();
        Duty.position(22.5432, 114.0579); // the next fix, measured against the punch point loaded meanwhile
        Ui.settle(punch);
        String shown = Ui.text(punch);
        assertTrue(shown, shown.contains("张伟") && shown.contains("安保部") && shown.contains("您已进入打卡范围内"));

        // a punch sends the punch point that the server keeps for the user
        Ui.tap(punch, "上班打卡");
        JsonObject record = punchOf(day(0));
        // The record keeps the punch point from the server, not the device's own position.
        assertEquals("22.543096,114.057865", record.get("latitude").getAsString());
        assertTrue(Ui.text(punch).contains("打卡时间" + record.get("upTime").getAsString()));

        Ui.tap(punch, "下班打卡");
        // The down punch fills downLatitude on the same record of the day that the up punch
        // created.
        assertEquals("22.543096,114.057865", record.get("downLatitude").getAsString());
        shown = Ui.text(punch);
        // Once both punches exist, the screen offers an update punch.
        assertTrue(shown, shown.contains("打卡时间" + record.get("downTime").getAsString()) && shown.contains("更新打卡"));
    }

    @Test
    public void outsideTheRangeTheScreenSaysSoAndNoPunchIsSent() {
        // 22.5600,114.0800 is about 1.9 km north and 2.3 km east of the point, about 2.9 km away,
        // far outside the 300 m range.
        Duty.position(22.5600, 114.0800);
        SecurityPunchActivity punch = openPunch();
        Duty.position(22.5600, 114.0800);
        assertTrue(Ui.text(punch).contains("您未进入打卡范围内"));
        Ui.tap(punch, "上班打卡");
        assertEquals("您未进入打卡范围内", ShadowToast.getTextOfLatestToast());
        assertEquals(null, punchOf(day(0)));
    }

    @Test
    public void withoutAPunchPointNoPunchIsSent() {
        // An empty point leaves the screen with no coordinates, so the punch is refused with its
        // own toast.
        BackendServer.records("punchSettings").get(0).addProperty("latitudeAndLongitude", "");
        SecurityPunchActivity punch = openPunch();
        Ui.tap(punch, "上班打卡");
        assertEquals("无法获取经纬度信息", ShadowToast.getTextOfLatestToast());
        assertEquals(null, punchOf(day(0)));
    }

    @Test
    public void addANoteToADayOfTheCalendar() {
        BackendServer.insert("punches", record(day(0)));
        SecurityPunchActivity punch = openPunch();
        Ui.tap(punch, "打卡记录");
        // The day cell's text is the day of the month, then a second line.
        Ui.tap(punch, Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "\n假");
        assertTrue(Ui.text(punch).contains("上班时间：" + day(0) + " 08:50:00"));

        Ui.tap(punch, "提交");
        // An empty note is refused before anything is sent.
        assertEquals("备注必填", ShadowToast.getTextOfLatestToast());
        Ui.type(punch, R.id.et_Remarks, "交接延误");
        Ui.tap(punch, "提交");
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertEquals("交接延误", punchOf(day(0)).get("note").getAsString());
    }

    @Test
    public void aMonthWithoutRecordsShowsNoneOfTheMonthBefore() {
        BackendServer.insert("punches", record(day(1)));
        SecurityPunchActivity punch = openPunch();
        Ui.tap(punch, "打卡记录");
        punch.findViewById(R.id.img_previous).performClick();
        Ui.settle(punch);
        // The cell shows the day without a leading zero, so "07" from the date string becomes "7".
        String day = day(1).substring(8).replaceFirst("^0", "");
        assertTrue(Ui.text(punch), Ui.text(punch).contains(day + "\n假")); // the month before shows its record
        punch.findViewById(R.id.img_next).performClick();
        Ui.settle(punch);
        String shown = Ui.text(punch);
        // Going forward again returns to the current month, whose header is month then year.
        assertTrue(shown, shown.contains(new SimpleDateFormat("M月yyyy年").format(Calendar.getInstance().getTime())));
        // The current month has no record, so no detail of the earlier month is left on screen.
        assertFalse(shown, shown.contains("上班时间："));
    }

    @Test
    public void downloadTheSchedule() throws Exception {
        SecurityPunchActivity punch = openPunch();

        Ui.tap(punch, "排班下载");
        // The download runs in a started service, which has to be run by hand in Robolectric.
        Ui.runStartedServices();
        Ui.waitFor(() -> {
            // FileDownloader hands its callbacks to the main thread with a short delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && Ui.text(dialog.getWindow().getDecorView()).contains("文件下载完毕，是否打开?");
        });
        // The schedule is saved under tmpdir1 on external storage, and the test checks that it
        // starts with the tab-separated header row.
        File file = new File(Environment.getExternalStorageDirectory(), "tmpdir1/security-schedule.xls");
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("日期\t班次\t姓名"));
    }

    /** A normal day of the enterprise user with no note yet. */
    private static JsonObject record(String date) {
        // Gson's JsonParser reads leniently, so single quotes and unquoted keys parse.
        return new JsonParser().parse("{userId:'1', dates:'" + date + "', upTime:'08:50:00', downTime:'18:10:00',"
                + " latitude:'22.543096,114.057865', note:'', state:1, renew:0, check:0}").getAsJsonObject();
    }
}
