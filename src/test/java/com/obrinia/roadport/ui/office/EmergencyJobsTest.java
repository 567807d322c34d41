/*
 * Covers the emergency screen's two tabs: plans, and alarms with their follow-up records. It also
 * covers raising an alarm from a plan's detail page. Each path taps by visible label, follows the
 * next activity and checks both the shown text and BackendServer.records("alarms"), where a new
 * alarm lands at index 0.
 */
package com.obrinia.roadport.ui.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.emergency.AddTrackActivity;
import com.obrinia.roadport.ui.emergency.EmergencyCoordinationActivity;
import com.obrinia.roadport.ui.emergency.EmergencyDetailActivity;
import com.obrinia.roadport.ui.emergency.WarningActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Emergencies: the plan and alarm tabs, an alarm's follow-up, and an alarm raised from a plan. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void listPlansAndAlarmsThenAddFollowUp() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        EmergencyCoordinationActivity screen = Ui.start(EmergencyCoordinationActivity.class);
        String shown = Ui.text(screen);
        assertTrue(shown, shown.contains("应急预案") && shown.contains("预警") && shown.contains("危化品泄漏应急预案"));
        // The 预警 tab lists alarms with their time of occurrence.
        Ui.tap(screen, "预警");
        shown = Ui.text(screen);
        assertTrue(shown, shown.contains("交通事故报警") && shown.contains("发生时间：2025-06-09 17:20:00"));

        Ui.tap(screen, "交通事故报警");
        WarningActivity alarm = Ui.next(screen, WarningActivity.class);
        shown = Ui.text(alarm);
        // An alarm's detail shows its place, the company involved and its existing follow-up text.
        assertTrue(shown, shown.contains("南门") && shown.contains("示例物流有限公司") && shown.contains("已疏导交通，无人员受伤"));
        Ui.tap(alarm, "添加跟进记录");
        AddTrackActivity track = Ui.next(alarm, AddTrackActivity.class);
        assertTrue(Ui.text(track).contains("跟进记录填写"));
        // An empty follow-up is refused on submit.
        Office.refused(track, "请填写跟踪记录");
        Ui.type(track, R.id.edit_room_solution, "路面已清理完毕");
        Ui.tap(track, "提交");
        Ui.waitFor(track::isFinishing);
        Office.returnTo(alarm, track);
        RecyclerView records = alarm.findViewById(R.id.rv_content);
        // Scrolling to position 1 makes the list lay out the new follow-up row before its text is
        // read.
        records.scrollToPosition(1);
        Ui.settle(alarm);
        assertTrue(Ui.text(alarm).contains("路面已清理完毕"));
        // The new follow-up is stored at index 1 of the first alarm's followRecordVoList, after
        // the existing one. Its recordPerson is the signed-in user's name.
        JsonObject stored = BackendServer.records("alarms").get(0).getAsJsonArray("followRecordVoList").get(1).getAsJsonObject();
        assertEquals("张伟", stored.get("recordPerson").getAsString());
    }

    @Test
    public void raiseAlarmFromPlan() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        EmergencyCoordinationActivity screen = Ui.start(EmergencyCoordinationActivity.class);
        Ui.tap(screen, "火灾应急预案");
        EmergencyDetailActivity plan = Ui.next(screen, EmergencyDetailActivity.class);
        assertTrue(Ui.text(plan).contains("火灾应急预案"));
        Ui.tap(plan, "一键报警");
        // The confirmation dialog names the plan being raised.
        assertTrue(Ui.text(Office.dialog()).contains("确认进行火灾应急预案？ 若误报则需要接受相关惩罚"));
        Ui.tapIn(Office.dialog(), "确定");
        Ui.waitFor(plan::isFinishing);
        JsonObject raised = BackendServer.records("alarms").get(0);
        assertEquals("火灾报警", raised.get("name").getAsString());
        // The raised alarm is stored at index 0, and one alarm added to the seeded ones makes 3.
        assertEquals(3, BackendServer.records("alarms").size());
    }
}
