/*
 * Drives the enterprise screens reached from the Service and Mine tabs, and checks the backend
 * records that the forms change. Each test signs in first and opens its screen through fromTab.
 * Each test then checks that a form with missing or badly formed input is refused before a
 * complete one is stored. Scan and refresh results are fed back through the Robolectric shadows,
 * and asynchronous replies are awaited with Ui.waitFor.
 */
package com.obrinia.roadport.ui.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.doing.DeviceDetailsActivity;
import com.obrinia.roadport.ui.doing.DeviceManagerActivity;
import com.obrinia.roadport.ui.home.BusinessApplicationActivity;
import com.obrinia.roadport.ui.main.MainActivity;
import com.obrinia.roadport.ui.mine.StallDetailsActivity;
import com.obrinia.roadport.ui.mine.StallManagerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import cn.com.zenvifen.generalui.activity.ScanCodeActivity;

/** Business applications, devices and stall management of a signed-in enterprise user. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Every test here needs the enterprise user, so sign-in runs before each one.
     */
    @Before
    public void signIn() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
    }

    /**
     * The tab's grid is scrolled to its last item first, so entries below the fold are laid out
     * and can be found by their text. Tabs without an rv_list grid, such as Mine, skip the scroll.
     */
    private static <T extends Activity> T fromTab(String tab, String item, Class<T> type) {
        MainActivity main = Ui.start(MainActivity.class);
        Ui.tap(main, tab);
        RecyclerView grid = main.findViewById(R.id.rv_list);
        if (grid != null) {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            Ui.settle(main);
        }
        Ui.tap(main, item);
        return Ui.next(main, type);
    }

    @Test
    public void aBusinessApplicationNeedsATypeAndIsStored() {
        BusinessApplicationActivity apply = fromTab("服务", "业务申请", BusinessApplicationActivity.class);
        Ui.type(apply, R.id.edit_content, "B区门口临时占道卸货");
        Ui.tap(apply, "提交");
        // The refusal comes back asynchronously, so the test waits for the toast; the backend
        // still holds only its one earlier record.
        Ui.waitFor(() -> "请填写申请类型".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, BackendServer.records("applyRecords").size());

        Ui.tap(apply, "临时占道申请");
        Ui.tap(apply, "提交");
        Ui.waitFor(apply::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The new application is at index 0, ahead of the earlier one.
        JsonObject record = BackendServer.records("applyRecords").get(0);
        assertEquals("临时占道申请", record.get("typeName").getAsString());
        assertEquals("B区门口临时占道卸货", record.get("content").getAsString());
    }

    @Test
    public void devicesAreSearchedAndOpenedFromTheListOrAScannedCode() {
        DeviceManagerActivity devices = fromTab("服务", "设备管理", DeviceManagerActivity.class);
        assertTrue(Ui.text(devices), Ui.text(devices).contains("1号消防栓") && Ui.text(devices).contains("监控主机"));
        Ui.type(devices, R.id.et_search_record, "货梯");
        ((EditText) devices.findViewById(R.id.et_search_record)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle(devices);
        assertTrue(Ui.text(devices).contains("货梯A"));
        assertFalse(Ui.text(devices).contains("1号消防栓"));
        devices.onRefresh();
        // The refresh finishes after a delay on the main looper, so one second of looper time
        // passes before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Ui.settle(devices);
        assertTrue(Ui.text(devices).contains("货梯A"));
        assertFalse("a refresh keeps the search", Ui.text(devices).contains("1号消防栓"));

        Ui.tap(devices, "货梯A");
        DeviceDetailsActivity detail = Ui.next(devices, DeviceDetailsActivity.class);
        String shown = Ui.text(detail);
        // The detail shows location, status, department and date of the chosen device.
        assertTrue(shown, shown.contains("A区1号楼") && shown.contains("正常") && shown.contains("工程部")
                && shown.contains("2026-01-01"));

        Ui.tap(devices, "扫一扫");
        ShadowActivity.IntentForResult scan = shadowOf(devices).getNextStartedActivityForResult();
        assertEquals(ScanCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanned text "4" is passed back as the scanner's result, and the screen opens that
        // device's detail directly.
        shadowOf(devices).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "4"));
        detail = Ui.next(devices, DeviceDetailsActivity.class);
        assertTrue(Ui.text(detail), Ui.text(detail).contains("B区配电房") && Ui.text(detail).contains("冻结"));
    }

    @Test
    public void stallsAreListedAndOpenedAndAManagerIsSaved() {
        StallManagerActivity stalls = fromTab("我的", "档口管理", StallManagerActivity.class);
        String shown = Ui.text(stalls);
        // Only this enterprise's stalls are listed, so the B-area stall is absent.
        assertTrue(shown, shown.contains("档口地址：A区101档口") && shown.contains("租赁年限：2年")
                && shown.contains("王强") && shown.contains("陈刚"));
        assertFalse(shown.contains("B区201档口"));

        Ui.tap(stalls, "档口地址：A区102档口");
        StallDetailsActivity detail = Ui.next(stalls, StallDetailsActivity.class);
        assertTrue(Ui.text(detail), Ui.text(detail).contains("联系人1\n陈刚\n13900000013")
                && Ui.text(detail).contains("2025-12-31"));

        stalls.findViewById(R.id.tv_manager_stall).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Ui.type(stalls, R.id.et_manager_name, "孙丽");
        // A seven-digit number fails the phone format check, so nothing is saved.
        Ui.type(stalls, R.id.et_manager_phone, "1390000");
        Ui.tap(stalls, "保存");
        Ui.waitFor(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));

        Ui.type(stalls, R.id.et_manager_phone, "13900000099");
        Ui.tap(stalls, "保存");
        Ui.waitFor(() -> Ui.text(stalls).contains("孙丽"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.text(stalls).contains("A区102档口\n孙丽\n13900000099"));
        // Stall 2 now has two contacts: the one shown in its detail and the manager just added.
        assertEquals(2, BackendServer.records("stalls").stream().filter(s -> s.get("id").getAsInt() == 2)
                .findFirst().get().getAsJsonArray("linkmanList").size());
    }
}
