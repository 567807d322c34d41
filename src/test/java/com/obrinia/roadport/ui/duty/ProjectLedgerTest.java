/*
 * Checks the project ledger of the management screens: listing, adding a project, and adding
 * expenses and follow-ups from a project's detail. ProjectManagementActivity serves both as the
 * list and, when an item is tapped, as the detail. Add screens are filled by resource id and text
 * pairs through fill and then submitted. Their results are handed back to the detail by
 * addAndReturn, which reads the request before the add screen is opened. The list test keeps its
 * own activity controller so it can cycle the list's lifecycle and see the reload after an add.
 */
package com.obrinia.roadport.ui.duty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.management.AddExpensesActivity;
import com.obrinia.roadport.ui.management.AddFollowRecordActivity;
import com.obrinia.roadport.ui.management.AddProjectActivity;
import com.obrinia.roadport.ui.management.ProjectManagementActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.BackendServer;

/** Project ledger: the list, a new project, and a project's expenses and follow-ups. */
@RunWith(RobolectricTestRunner.class)
public class ProjectLedgerTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void listProjectsAndAddOne() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The start method only starts an intent from the blank host; the list is built from that
        // intent on the next line.
        ProjectManagementActivity.newInstance(from);
        // Built here rather than through Ui.next, so the list can be brought back after the add screen.
        ActivityController<ProjectManagementActivity> controller = Robolectric.buildActivity(ProjectManagementActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        ProjectManagementActivity list = controller.get();
        Ui.settle(list);
        String shown = Ui.text(list);
        assertTrue(shown, shown.contains("B区道路修缮") && shown.contains("实施中") && shown.contains("A区照明改造") && shown.contains("竣工"));

        Ui.tap(list, "新增");
        AddProjectActivity add = Ui.next(list, AddProjectActivity.class);
        // Pairs of view id and text, typed in order.
        fill(add, R.id.et_project_name, "C区排水改造", R.id.et_project_manager, "赵敏", R.id.et_person_phone, "13900000051",
                R.id.et_project_description, "C区雨水管网疏通", R.id.et_warranty, "5000", R.id.et_construction_unit, "示例管网公司",
                R.id.et_contact, "孙工", R.id.et_contact_information, "13900000052");
        // Each picker opens a dialog whose default choice is confirmed, so the area and both
        // warranty dates get their initial values.
        for (int picker : new int[]{R.id.rl_Construction_area, R.id.rl_Shelf_life_start_time, R.id.rl_End_shelf_life}) {
            add.findViewById(picker).performClick();
            Ui.tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            Ui.settle(add);
        }
        Ui.tap(add, "提交");
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        JsonObject stored = BackendServer.records("projects").get(0);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals("C区排水改造", stored.get("projectName").getAsString());
        // The area confirmed at its default is stored as category 0.
        assertEquals(0, stored.get("categoryId").getAsInt());
        // The warranty start confirmed at its default is today.
        assertEquals(today, stored.get("guaranteePeriodBegin").getAsString());

        // Going through stop and restart to resume is what makes the list load again and show the
        // new project.
        controller.pause().stop().restart().resume();
        Ui.settle(list);
        assertTrue(Ui.text(list).contains("C区排水改造"));
    }

    @Test
    public void addAnExpenseAndAFollowUpAndSeeThemInTheDetail() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        ProjectManagementActivity list = Duty.open(ProjectManagementActivity::newInstance, ProjectManagementActivity.class);
        Ui.tap(list, "B区道路修缮");
        // Tapping a project opens another ProjectManagementActivity, this time as the detail.
        ProjectManagementActivity detail = Ui.next(list, ProjectManagementActivity.class);
        String shown = Ui.text(detail);
        assertTrue(shown, shown.contains("首付款") && shown.contains("施工队进场"));

        Ui.tap(detail, "添加费用");
        addAndReturn(detail, AddExpensesActivity.class, R.id.et_Renting_unit, "中期",
                R.id.et_amount_payout, "30000", R.id.et_remarks, "进度款");
        Ui.tap(detail, "添加跟进");
        addAndReturn(detail, AddFollowRecordActivity.class, R.id.et_progress_node, "中期",
                R.id.et_follow_content, "路面铺设过半");
        shown = Ui.text(detail);
        assertTrue(shown, shown.contains("进度款") && shown.contains("30000") && shown.contains("路面铺设过半"));
        // Project 2 now has two expenses: the down payment shown before and the one just added.
        assertEquals(2, BackendServer.records("projects").stream().filter(p -> p.get("id").getAsInt() == 2)
                .findFirst().get().getAsJsonArray("feeOuts").size());


        Ui.tap(detail, "查看详情");
        AddExpensesActivity view = Ui.next(detail, AddExpensesActivity.class);
        shown = Ui.text(view);
        // Opening an existing expense shows it without the submit button.
        assertTrue(shown, shown.contains("首付款") && !shown.contains("提交"));
    }

    @Test
    public void aFollowUpTheServerRefusesKeepsTheForm() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        ProjectManagementActivity list = Duty.open(ProjectManagementActivity::newInstance, ProjectManagementActivity.class);
        Ui.tap(list, "A区照明改造");
        ProjectManagementActivity detail = Ui.next(list, ProjectManagementActivity.class);
        Ui.tap(detail, "添加跟进");
        AddFollowRecordActivity follow = Ui.next(detail, AddFollowRecordActivity.class);
        Ui.tap(follow, "提交");
        // An empty follow-up is refused with the progress node prompt, and the form stays open.
        assertEquals("请填写进度节点", ShadowToast.getTextOfLatestToast());
        assertFalse(follow.isFinishing());
        // The second project keeps its two follow-ups, so nothing was added.
        assertEquals(2, BackendServer.records("projects").get(1).getAsJsonArray("projectFollows").size());
    }

    /** Fills the add screen that the detail opened, submits it, and hands its result back to the detail. */
    private static void addAndReturn(Activity detail, Class<? extends Activity> type, Object... idsAndTexts) {
        // Peeked rather than taken, so the request is still queued for Ui.next to open, and its
        // intent is kept for handing back the result.
        ShadowActivity.IntentForResult request = shadowOf(detail).peekNextStartedActivityForResult();
        Activity add = Ui.next(detail, type);
        fill(add, idsAndTexts);
        Ui.tap(add, "提交");
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Delivers the add screen's result to the detail, which then reloads and shows the new
        // entry.
        shadowOf(detail).receiveResult(request.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Ui.settle(detail);
    }

    /**
     * Arguments alternate an Integer id and a String text. An odd count makes the last read go
     * past the array, and a wrong type fails its cast.
     */
    private static void fill(Activity screen, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            Ui.type(screen, (Integer) idsAndTexts[i], (String) idsAndTexts[i + 1]);
        }
    }
}
