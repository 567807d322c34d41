/*
 * Runs the park service screens (route search, address book, activity centre and approvals, star
 * lists and grid staff) against BackendServer data that some tests first extend with insert. Lists
 * are checked through the adapter's row count, after scrolling to the end to set off load-more,
 * and through the text the screens show. The helpers at the end build records, find tab fragments
 * by type and order, run searches, fill sign-up rows, and drive the scroll and clock steps that
 * paging needs.
 */
package com.obrinia.roadport.ui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.Gridding.GriddingActivity;
import com.obrinia.roadport.ui.Integrity.StarIntegrityActivity;
import com.obrinia.roadport.ui.StarDriver.StarDriverActivity;
import com.obrinia.roadport.ui.doing.ApprovedFragment;
import com.obrinia.roadport.ui.doing.DoingApprovalActivity;
import com.obrinia.roadport.ui.doing.DoingCenterActivity;
import com.obrinia.roadport.ui.doing.DoingFragment;
import com.obrinia.roadport.ui.doing.DoingRegisterActivity;
import com.obrinia.roadport.ui.doing.PendingFragment;
import com.obrinia.roadport.ui.doing.RegisterInformationActivity;
import com.obrinia.roadport.ui.home.WebActivity;
import com.obrinia.roadport.ui.mine.ParkActivitiesActivity;
import com.obrinia.roadport.ui.main.MainActivity;
import com.obrinia.roadport.ui.parkroute.ParkRouteActivity;
import com.obrinia.roadport.ui.parkroute.fragment.ParkRouteFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Park services: routes, address book, activity centre and approvals, stars and grid staff. */
@RunWith(RobolectricTestRunner.class)
public class ParkServicesTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void searchesRoutesByRouteAndByCompanyAndReusesTheHistory() {
        ParkRouteActivity routes = Ui.start(ParkRouteActivity.class);
        // Tab 0 searches by route and tab 1 by company, and each shows only the matching stalls
        // with their company and phone lines.
        search(routes, 0, "长沙");
        String byRoute = Ui.text(tab(routes, 0));
        assertTrue(byRoute, byRoute.contains("A区101档口") && byRoute.contains("企业名称：示例物流有限公司"));
        assertFalse(byRoute, byRoute.contains("B区201档口"));
        search(routes, 1, "鑫达");
        String byCompany = Ui.text(tab(routes, 1));
        assertTrue(byCompany, byCompany.contains("B区201档口") && byCompany.contains("联系电话：020-88880002"));
        assertFalse(byCompany, byCompany.contains("A区101档口"));

        // A new screen still lists the earlier searches, so the history outlives the screen;
        // tapping an entry runs that search again.
        ParkRouteActivity again = Ui.start(ParkRouteActivity.class);
        assertFalse(Ui.text(tab(again, 0)).contains("暂无搜索记录"));
        Ui.tap(again, "长沙");
        assertTrue(Ui.text(tab(again, 0)).contains("A区101档口"));
        assertTrue(Ui.text(tab(again, 1)).contains("鑫达"));
    }

    @Test
    public void aRouteSearchWithoutMatchShowsNoData() {
        ParkRouteActivity routes = Ui.start(ParkRouteActivity.class);
        search(routes, 0, "长沙");
        // clearing the box shows the history; the next search shows its results in place of it
        ((EditText) tab(routes, 0).findViewById(R.id.et_search_record)).setText("");
        assertTrue(Ui.text(tab(routes, 0)).contains("长沙"));
        search(routes, 0, "拉萨");
        assertTrue(Ui.text(tab(routes, 0)).contains("暂无数据"));
    }

    @Test
    public void pagesThroughTheAddressBook() {
        // Twenty-one rows are added; with the rows held before, the book has 25, shown as a page
        // of 20 and then 5 more.
        for (int i = 1; i <= 21; i++) {
            BackendServer.insert("addressBook", record("name", "商户" + i, "phone", "1390000" + (1000 + i), "address", "C区" + i));
        }
        ParkActivitiesActivity book = Ui.start(ParkActivitiesActivity.class);
        RecyclerView list = book.findViewById(R.id.recyclerView);
        showsRows(list, 20);
        scrollToEnd(book, list);
        showsRows(list, 25);
        scrollToEnd(book, list);
        // A further scroll to the end brings the rows held before the insert into view.
        assertTrue(Ui.text(book).contains("称重站"));
        assertTrue(Ui.text(book).contains("电话：020-88886888"));
    }

    @Test
    public void browsesOngoingAndEndedActivitiesAndMyRegistrations() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        DoingCenterActivity centre = Ui.start(DoingCenterActivity.class);
        // The ongoing and ended tabs are two instances of the same fragment type, told apart by
        // their order in the fragment manager.
        String ongoing = Ui.text(fragment(centre, DoingFragment.class, 0).getView());
        assertTrue(ongoing, ongoing.contains("商户运动会") && ongoing.contains("截止至2025-06-20 17:00:00"));
        assertFalse(ongoing, ongoing.contains("春季招商会"));
        Ui.tap(centre, "已结束");
        String ended = Ui.text(fragment(centre, DoingFragment.class, 1).getView());
        assertTrue(ended, ended.contains("春季招商会") && !ended.contains("商户运动会"));

        Ui.tap(centre, "我的报名");
        DoingRegisterActivity mine = Ui.next(centre, DoingRegisterActivity.class);
        String text = Ui.text(mine);
        assertTrue(text, text.contains("安全驾驶培训") && text.contains("截止时间至2025-07-10 17:00:00"));
        assertFalse(text, text.contains("商户运动会"));
    }

    @Test
    public void signsUpForAnActivityAndAnEmptyFieldIsRefused() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        DoingCenterActivity centre = Ui.start(DoingCenterActivity.class);
        Ui.tap(centre, "商户运动会");
        WebActivity page = Ui.next(centre, WebActivity.class);
        Ui.tap(page, "我要报名");
        RegisterInformationActivity form = Ui.next(page, RegisterInformationActivity.class);
        assertTrue(Ui.text(form).contains("姓名") && Ui.text(form).contains("联系电话"));

        fill(form, 0, "张伟");
        // With the phone row empty, submit is refused by a toast and nothing is stored: the count
        // stays at the 1 record held before.
        Ui.tap(form, "提交");
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        assertEquals(1, BackendServer.records("signUps").size());

        fill(form, 1, "13800000001");
        Ui.tap(form, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        JsonObject stored = BackendServer.records("signUps").get(0);
        assertEquals(1, stored.get("actionId").getAsInt());
        assertTrue(stored.toString(), stored.toString().contains("13800000001"));
    }

    @Test
    public void signingUpAgainFromMyRegistrationsIsRefusedWithTheServersReason() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        DoingRegisterActivity mine = Ui.start(DoingRegisterActivity.class);
        Ui.tap(mine, "安全驾驶培训");
        WebActivity page = Ui.next(mine, WebActivity.class);
        Ui.tap(page, "我要报名");
        RegisterInformationActivity form = Ui.next(page, RegisterInformationActivity.class);
        fill(form, 0, "张伟");
        // The phone row holds a plate here; the repeat sign-up is refused with the server's reason
        // as the toast, and the form stays open.
        fill(form, 1, "粤B12345");
        Ui.tap(form, "提交");
        assertEquals("您已报名该活动", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void activityApprovalIsForEnterpriseUsersOnly() {
        Ui.signIn(Ui.PLAIN_PHONE);
        MainActivity main = Ui.start(MainActivity.class);
        // Called before each tap so that getNextStartedActivity below sees only what the tile tap
        // starts.
        openServiceGridEnd(main);
        Ui.tap(main, "活动审批");
        // A plain user gets a toast and no screen is started.
        assertEquals("您不是企业用户，无法点击", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        Ui.signIn(Ui.ENTERPRISE_PHONE);
        main = Ui.start(MainActivity.class);
        openServiceGridEnd(main);
        Ui.tap(main, "活动审批");
        DoingApprovalActivity approvals = Ui.next(main, DoingApprovalActivity.class);
        assertTrue(Ui.text(approvals).contains("鑫达商贸开业促销"));
    }

    @Test
    public void listsPendingAndApprovedSignUps() {
        // Forty-one pending sign-ups are added; with one held before there are 42, loaded as pages
        // of 20, 20 and 2 by the two scrolls.
        for (int i = 1; i <= 41; i++) {
            BackendServer.insert("approvals", record("activityId", 100 + i, "activityName", "待审活动" + i,
                    "operator", "", "activityBegintime", "2025-07-01 09:00:00", "activityEndtime", "2025-07-01 18:00:00",
                    "approvalState", 0));
        }
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        DoingApprovalActivity approvals = Ui.start(DoingApprovalActivity.class);
        RecyclerView pending = fragment(approvals, PendingFragment.class, 0).getView().findViewById(R.id.rv_content);
        showsRows(pending, 20);
        scrollToEnd(approvals, pending);
        scrollToEnd(approvals, pending);
        showsRows(pending, 42);
        // One more scroll brings the last row, held before the insert, into view.
        scrollToEnd(approvals, pending);
        assertTrue(Ui.text(pending).contains("鑫达商贸开业促销"));

        Ui.tap(approvals, "已审批");
        String approved = Ui.text(fragment(approvals, ApprovedFragment.class, 0).getView());
        assertTrue(approved, approved.contains("冷链产品展销") && approved.contains("经办人：张伟"));
        assertTrue(approved, approved.contains("夜间露天集市") && !approved.contains("待审活动"));
    }

    @Test
    public void listsTheIntegrityStars() {
        StarIntegrityActivity integrity = Ui.start(StarIntegrityActivity.class);
        showsRows(integrity.findViewById(R.id.recyclerView), 3);
        String stars = Ui.text(integrity);
        assertTrue(stars, stars.contains("恒通冷链") && stars.contains("诚信经营，三年零投诉"));
    }

    @Test
    public void searchesDriverStarsByNameFromTheFirstPageEvenAfterPaging() {
        for (int i = 1; i <= 10; i++) {
            BackendServer.insert("driverStars", record("name", "陈师傅" + i, "appraise", "守时", "starLevel", 2));
        }
        StarDriverActivity drivers = Ui.start(StarDriverActivity.class);
        RecyclerView list = drivers.findViewById(R.id.recyclerView);
        // Ten added drivers plus three held before make 13 after paging.
        scrollToEnd(drivers, list);
        showsRows(list, 13);
        // The name search starts again from page one, so it shows the single match even though
        // page 2 had been loaded.
        Ui.type(drivers, R.id.et_search_record, "周");
        showsRows(list, 1);
        assertTrue(Ui.text(drivers).contains("文明装卸，规范停车"));
    }

    @Test
    public void searchesGridStaffAndShowsNoDataWithoutMatch() {
        GriddingActivity grid = Ui.start(GriddingActivity.class);
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        // Typing alone runs the search, with no action key; one row matches.
        Ui.type(grid, R.id.et_search_record, "郑");
        showsRows(list, 1);
        String staff = Ui.text(grid);
        assertTrue(staff, staff.contains("网格员:郑涛") && staff.contains("联系方式:13900000022"));
        Ui.type(grid, R.id.et_search_record, "无此人");
        // The no-match text can appear after the rows clear, so the test waits for it.
        Ui.waitFor(() -> Ui.text(grid).contains("暂无数据"));
    }

    @Test
    public void aSearchTypedWhileAPageLoadsShowsOnlyItsOwnRowsAndPagesOn() {
        for (int i = 1; i <= 12; i++) {
            BackendServer.insert("gridStaff", record("name", "陈" + i, "contact", "1390000010" + i, "address", "C区网格"));
        }
        GriddingActivity grid = Ui.start(GriddingActivity.class);
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        showsRows(list, 10);
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle(); // page 2 is asked for; its answer is still to come
        // A search typed while page 2 is pending must show only its own first page of 10; the late
        // page 2 answer of the unsearched list must not be added to it.
        Ui.type(grid, R.id.et_search_record, "陈");
        showsRows(list, 10);
        // Scrolling up and back to the end asks for the search's own page 2, bringing 12 rows, all
        // of them matches, and none from the unsearched list.
        list.scrollBy(0, -100000);
        scrollToEnd(grid, list);
        showsRows(list, 12);
        assertFalse(Ui.text(grid).contains("孙丽"));
    }

    // ---- helpers ----

    private static JsonObject record(Object... kv) {
        // Arguments are key then value in pairs; a Number value stays numeric and any other value
        // is cast to String, so an odd count or a value of another type throws.
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Number) {
                o.addProperty((String) kv[i], (Number) kv[i + 1]);
            } else {
                o.addProperty((String) kv[i], (String) kv[i + 1]);
            }
        }
        return o;
    }

    /** The n-th fragment of the given type that the screen holds. */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type, int n) {
        // Fragments are read in the fragment manager's order and n counts only those of the given
        // type; get throws when fewer are held.
        List<T> found = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                found.add(type.cast(f));
            }
        }
        return found.get(n);
    }

    private static View tab(ParkRouteActivity activity, int n) {
        return fragment(activity, ParkRouteFragment.class, n).getView();
    }

    private static void search(Activity activity, int tab, String text) {
        EditText box = tab((ParkRouteActivity) activity, tab).findViewById(R.id.et_search_record);
        box.setText(text);
        // Setting the text alone does not search; the IME search action does, and settling lets
        // the answer show.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle(activity);
    }

    /** Shows the service tab scrolled to its last tiles, with the screens opened so far set aside. */
    private static void openServiceGridEnd(MainActivity main) {
        // getNextStartedActivity removes each intent it returns, so this loop empties the queue of
        // started screens.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the sign-in's own start of the main screen
        }
        Ui.tap(main, "服务");
        // The last tiles of the grid are reached only after the service list is scrolled to its
        // end.
        scrollToEnd(main, main.findViewById(R.id.rv_list));
    }

    private static void fill(RegisterInformationActivity form, int row, String text) {
        // Rows follow the form's field order, so row 0 is the first field and row 1 the second.
        ViewGroup rows = form.findViewById(R.id.ll_content);
        ((EditText) rows.getChildAt(row).findViewById(R.id.et_content)).setText(text);
    }

    /** Waits until the list holds that many rows (the answer may take a moment). */
    private static void showsRows(RecyclerView list, int rows) {
        // Polls the adapter's count, since the rows arrive only after the request returns.
        Ui.waitFor(() -> list.getAdapter().getItemCount() == rows);
    }

    /** Scrolls the list to its end as a user's fling would, then lets the next page arrive. */
    private static void scrollToEnd(Activity activity, RecyclerView list) {
        // The large offset reaches the end of any list in these tests, and reaching the end is
        // what starts load-more.
        list.scrollBy(0, 100000);
        Ui.settle(activity);
        // Advancing the main looper by one second runs callbacks posted with a delay, and the
        // second settle lets the page's answer show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Ui.settle(activity);
    }
}
