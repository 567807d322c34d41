/*
 * Drives the control-room screens: the list split into all, normal and abnormal tabs, solving an
 * abnormal record, filing a handover form and downloading the template. The h1000dp qualifier
 * gives a tall screen so the lists lay out more rows at once. Each form test submits early to
 * check every refusal in turn, then fills the next field. It finally reads the saved record from
 * BackendServer.records("controlRooms") and the tab that shows it. Results return to the list
 * through Office.returnTo.
 */
package com.obrinia.roadport.ui.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.controlRoom.AddRoomActivity;
import com.obrinia.roadport.ui.controlRoom.ControlRoomActivity;
import com.obrinia.roadport.ui.controlRoom.RoomSolutionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;

/** The control room: records by tab, solving an abnormal one, the handover form, the template. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ControlRoomJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /** Selects a tab and returns what its page shows. */
    private static String tab(ControlRoomActivity room, int index) {
        ((TabLayout) room.findViewById(R.id.tabLayout)).getTabAt(index).select();
        // The page is settled so the selected tab's fragment has loaded before its text is read.
        Ui.settle(room);
        // The fragment is read at the tab's own index, so this relies on the fragment manager
        // listing pages in tab order.
        return Ui.text(room.getSupportFragmentManager().getFragments().get(index).getView());
    }

    @Test
    public void listRecordsByTab() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        ControlRoomActivity room = Ui.start(ControlRoomActivity.class);
        String all = tab(room, 0);
        // The all tab shows the handover time, the handover person and the 进行处理 action of the
        // abnormal record.
        assertTrue(all, all.contains("交接时间：2025-06-09 08:00") && all.contains("交班人：赵敏") && all.contains("进行处理"));
        String normal = tab(room, 1);
        // The normal tab shows only the earlier record. The abnormal tab, labelled 异常, shows only
        // the later one.
        assertTrue(normal, normal.contains("2025-06-09 08:00") && !normal.contains("2025-06-11 08:00"));
        assertEquals("异常", ((TabLayout) room.findViewById(R.id.tabLayout)).getTabAt(2).getText());
        String abnormal = tab(room, 2);
        assertTrue(abnormal, abnormal.contains("2025-06-11 08:00") && abnormal.contains("已解决") && !abnormal.contains("2025-06-09"));
    }

    @Test
    public void loadMoreKeepsTheFirstPageAndARowOpensItsOwnRecord() {
        // Twenty extra records with state 2 are inserted before sign-in. With the three seeded
        // ones, the first page holds 20 and load-more brings the total to 23.
        for (int i = 1; i <= 20; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("state", 2);
            record.addProperty("formName", "交接班记录" + i);
            BackendServer.insert("controlRooms", record);
        }
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        ControlRoomActivity room = Ui.start(ControlRoomActivity.class);
        tab(room, 0);
        RecyclerView rows = room.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_content);
        assertEquals(20, rows.getAdapter().getItemCount());
        // Scrolling far past the end triggers load-more. The 600 ms of main-looper time lets the
        // delayed load run before the wait.
        rows.scrollBy(0, 100000);
        Office.later(600);
        Ui.waitFor(() -> rows.getAdapter().getItemCount() != 20);
        assertEquals(23, rows.getAdapter().getItemCount());

        rows.scrollToPosition(0);
        Ui.settle(room);
        // After load-more, row 0 must still open the first backend record by its int id extra.
        // This shows the second page was appended, not put in place of the first.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(room).getNextStartedActivity();
        assertEquals(BackendServer.records("controlRooms").get(0).get("id").getAsInt(), detail.getIntExtra("id", 0));
    }

    @Test
    public void solveAbnormalRecord() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        ControlRoomActivity room = Ui.start(ControlRoomActivity.class);
        Ui.tap(room, "进行处理");
        RoomSolutionActivity solve = Ui.next(room, RoomSolutionActivity.class);
        // Submitting with an empty solution is refused and the screen stays.
        Office.refused(solve, "请填写解决方案");
        Ui.type(solve, R.id.edit_room_solution, "已复位2号主机");
        Ui.tap(solve, "提交");
        Ui.waitFor(solve::isFinishing);
        Office.returnTo(room, solve);

        // The record at index 0 is the one solved here. Its state becomes 1 and it keeps the typed
        // solution.
        JsonObject solved = BackendServer.records("controlRooms").get(0);
        assertEquals(1, solved.get("state").getAsInt());
        assertEquals("已复位2号主机", solved.get("solution").getAsString());
        String all = tab(room, 0);
        assertFalse(all, all.contains("进行处理"));
        // Splitting with limit -1 counts occurrences, since one match gives two pieces. The solved
        // record must appear exactly once in the all tab, with no 进行处理 left.
        assertEquals(all, 1, all.split("交接时间：2025-06-11 08:00", -1).length - 1);
    }

    @Test
    public void fileHandover() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        ControlRoomActivity room = Ui.start(ControlRoomActivity.class);
        // The form is opened from the normal tab's 填写 action.
        tab(room, 1);
        Ui.tap(room, "填写");
        AddRoomActivity form = Ui.next(room, AddRoomActivity.class);
        assertTrue(Ui.text(form).contains("张伟")); // the handover person: the signed-in user
        // Each refusal follows the form's check order: start time, and after the times, names and
        // run state, the handling text. Filling one field moves the refusal to the next one
        // missing.
        Office.refused(form, "请选择值班开始时间");
        pickTime(form, "值班开始时间");
        pickTime(form, "值班结束时间");
        write(form, R.id.rl_room_positive_duty_person, "张伟民");
        write(form, R.id.rl_room_vice_duty_person, "王强");
        Ui.type(form, R.id.edit_room_run_stats, "设备运行正常");
        // Answering 是 makes the handling text required. Switching to 否 drops that requirement, and
        // the next refusal asks for the successor.
        Ui.tap(form, "是");
        Office.refused(form, "请填写处理情况");
        Ui.tap(form, "否");
        Ui.type(form, R.id.edit_room_event, "钥匙两把");
        pickTime(form, "交接时间");
        Office.refused(form, "请填写接班人");
        write(form, R.id.ll_room_successor, "赵敏");
        Ui.tap(form, "提交");
        Ui.waitFor(form::isFinishing);
        Office.returnTo(room, form);

        // The new record lands at index 0 with state 2, the state the normal tab lists. The
        // signed-in user is stored as handoverMan.
        JsonObject saved = BackendServer.records("controlRooms").get(0);
        assertEquals("张伟", saved.get("handoverMan").getAsString());
        assertEquals(2, saved.get("state").getAsInt());
        String normal = tab(room, 1);
        assertTrue(normal, normal.contains("交班人：张伟") && normal.contains("交接事项：钥匙两把"));
    }

    /**
     * Taps the time row and confirms the picker dialog with its finish button, which takes the
     * value it opened with. It then settles the form so the row shows the chosen time.
     */
    private static void pickTime(AddRoomActivity form, String row) {
        Ui.tap(form, row);
        Office.dialog().findViewById(R.id.tv_finish).performClick();
        Ui.settle(form);
    }

    /**
     * Each row is a compound view holding an et_item_edit field, and the text is set on it
     * directly.
     */
    private static void write(AddRoomActivity form, int row, String text) {
        ((EditText) form.findViewById(row).findViewById(R.id.et_item_edit)).setText(text);
    }

    @Test
    public void downloadTemplate() throws Exception {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        ControlRoomActivity room = Ui.start(ControlRoomActivity.class);
        Ui.tap(room, "下载交接表模板");
        // The download runs in a started service, so the test runs it. It then polls, passing 50
        // ms of main-looper time each round, until the completion dialog appears.
        Ui.runStartedServices();
        Ui.waitFor(() -> {
            Office.later(50);
            return Ui.text(Office.dialog()).contains("文件下载完毕，是否打开?");
        });
        Ui.tapIn(Office.dialog(), "确定");

        // Confirming opens the file with ACTION_VIEW, the Excel MIME type and the app's provider
        // authority. The saved file under tmpdir1 must begin with the form's first header.
        Intent open = shadowOf(room).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.ms-excel", open.getType());
        assertEquals("com.obrinia.roadport.provider", open.getData().getAuthority());
        File file = new File(Environment.getExternalStorageDirectory(), "tmpdir1/control-room-form.xls");
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").startsWith("值班开始"));
    }
}
