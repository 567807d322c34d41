/*
 * Files, filters, opens and resolves inspection reports on the real screens while signed in as the
 * enterprise user, checking the records BackendServer keeps as well as what the screens show. The
 * upload test meets the form's refusals one by one, filling only the field the last refusal named,
 * so the checks are met in the order the form applies them. The paging test adds reports through
 * the repository before the list starts, so both the first page and the load-more page are known
 * in advance.
 */
package com.obrinia.roadport.ui.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.report.InspectReportActivity;
import com.obrinia.roadport.ui.report.InspectReportDetailActivity;
import com.obrinia.roadport.ui.report.InspectReportUploadActivity;
import com.obrinia.roadport.ui.report.SolutionReportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import backend.BackendServer;
import cn.com.zenvifen.httpclient.network.model.request.AddInspectRequest;
import cn.com.zenvifen.repository.Injection;

/** Inspection reports: filing one with a photo, filtering the list, opening and resolving it. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void fileReportWithPhoto() throws Exception {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        InspectReportActivity list = Ui.start(InspectReportActivity.class);
        Ui.tap(list, "上报");
        InspectReportUploadActivity upload = Ui.next(list, InspectReportUploadActivity.class);
        assertTrue(Ui.text(upload).contains("张伟"));
        Office.refused(upload, "请输入上报标题");
        Ui.type(upload, R.id.et_title, "配电箱渗水");
        Office.refused(upload, "请选择上报类型");
        Ui.tap(upload, "上报类型");
        // Finishing the type dialog without moving its selection keeps the first type, which the
        // form then shows and which is stored below as typeId 181.
        Office.dialog().findViewById(R.id.tv_finish).performClick();
        assertTrue(Ui.text(upload).contains("消防安全"));
        Office.refused(upload, "请输入上报地点");
        Ui.type(upload, R.id.et_place, "C区配电房");
        Office.refused(upload, "请输入上报内容");
        Ui.type(upload, R.id.et_deal_quick_content, "配电箱顶部渗水");
        Office.refused(upload, "请上传图片");
        Ui.tap(upload, "上传图片（最多3张）");
        // The image tap must start a content picker, which the test answers itself with a file in
        // the app's cache.
        Intent picker = shadowOf(upload).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = new File(upload.getCacheDir(), "leak.png");
        // The decoded bytes go into a file whose Uri is returned as the picked image, giving the
        // submit one image to upload.
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Ui.tap(upload, "提交");
        // Submitting uploads and saves before the form closes, so the test waits for it to finish.
        Ui.waitFor(upload::isFinishing);

        JsonObject saved = BackendServer.records("inspections").get(0);
        assertEquals("配电箱渗水", saved.get("title").getAsString());
        assertEquals("C区配电房", saved.get("address").getAsString());
        assertEquals(181, saved.get("typeId").getAsInt());
        // One picked image yields one entry in imgUrlList.
        assertEquals(1, saved.getAsJsonArray("imgUrlList").size());
        Ui.settle(list);
        assertTrue(Ui.text(list).contains("配电箱渗水"));
    }

    @Test
    public void findReportsByFilter() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        InspectReportActivity list = Ui.start(InspectReportActivity.class);
        Ui.tap(list, "上报类型");
        Ui.tapIn(Office.dropDown(), "消防安全");
        Ui.settle(list);
        assertTrue(Ui.text(list).contains("灭火器过期"));
        // The type filter leaves only rows of that type.
        assertFalse(Ui.text(list).contains("货梯异响"));
        Ui.tap(list, "处理状态");
        Ui.tapIn(Office.dropDown(), "已解决");
        Ui.settle(list);
        // The type stays set when the state filter is chosen, and no resolved report of that type
        // exists, so the list is empty.
        assertTrue(Ui.text(list).contains("暂无数据"));
        Ui.tap(list, "消防安全");
        // The type filter's label now shows the chosen type, so it is tapped by that name and
        // reset to all, while the resolved state stays in force.
        Ui.tapIn(Office.dropDown(), "全部");
        Ui.settle(list);
        String shown = Ui.text(list);
        assertTrue(shown, shown.contains("货梯异响") && shown.contains("已解决") && !shown.contains("灭火器过期"));
    }

    @Test
    public void openAndResolveReport() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        InspectReportActivity list = Ui.start(InspectReportActivity.class);
        Ui.tap(list, "排水沟堵塞");
        InspectReportDetailActivity detail = Ui.next(list, InspectReportDetailActivity.class);
        String shown = Ui.text(detail);
        assertTrue(shown, shown.contains("B区南侧") && shown.contains("雨后积水") && shown.contains("环境卫生"));
        Ui.tap(detail, "处理");
        SolutionReportActivity solve = Ui.next(detail, SolutionReportActivity.class);
        Office.refused(solve, "请输入处理方案");
        Ui.type(solve, R.id.et_deal_quick_content, "已疏通排水沟");
        Ui.tap(solve, "提交");
        Ui.waitFor(solve::isFinishing);
        Office.returnTo(detail, solve);

        assertTrue(Ui.text(detail).contains("已疏通排水沟"));
        // The report opened from the list is the third stored record; resolving it sets its state
        // to 1 and stores the solution text.
        JsonObject solved = BackendServer.records("inspections").get(2);
        assertEquals(1, solved.get("state").getAsInt());
        assertEquals("已疏通排水沟", solved.get("solution").getAsString());
        Ui.settle(list);
        // Splitting on the resolved state between line breaks counts its rows; with limit -1 no
        // trailing part is dropped, so 2 matches give 3 parts and a count of 2.
        assertEquals(2, Ui.text(list).split("\n已解决\n", -1).length - 1);
    }

    @Test
    public void theSolutionScreensStarterSolvesTheReportItIsGiven() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        InspectReportActivity list = Ui.start(InspectReportActivity.class);
        // start is given only the report's id; the intent it started is taken from the list screen
        // and used to start the solution screen directly.
        SolutionReportActivity.start(list, BackendServer.records("inspections").get(2).get("id").getAsInt());
        SolutionReportActivity solve = Ui.start(SolutionReportActivity.class, shadowOf(list).getNextStartedActivity());
        Ui.type(solve, R.id.et_deal_quick_content, "已疏通排水沟");
        Ui.tap(solve, "提交");
        Ui.waitFor(solve::isFinishing);
        assertEquals("已疏通排水沟", BackendServer.records("inspections").get(2).get("solution").getAsString());
    }

    @Test
    public void loadMoreKeepsEarlierRowsAndAFilterStartsFromPageOne() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        // Twenty reports are added through the repository, each waited for with toBlocking, so all
        // are stored before the list opens.
        for (int i = 1; i <= 20; i++) {
            AddInspectRequest request = new AddInspectRequest();
            request.setTitle("巡检" + i);
            request.setAddress("A区");
            request.setReportContent("例行检查");
            request.setTypeId(182);
            Injection.provideUserRepository(RuntimeEnvironment.getApplication()).addPatrol(request).toBlocking().first();
        }
        InspectReportActivity list = Ui.start(InspectReportActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(20, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000);
        Office.later(600);
        Ui.waitFor(() -> rows.getAdapter().getItemCount() != 20);
        // The twenty added plus three held before make 23, so page 2 adds three rows to the first
        // page's 20.
        assertEquals(23, rows.getAdapter().getItemCount());

        // a filter starts again from page 1, and load-more then asks for its page 2
        Ui.tap(list, "处理状态");
        Ui.tapIn(Office.dropDown(), "未解决");
        Ui.settle(list);
        // A state filter replaces the rows with its own first page instead of adding to the 23.
        assertEquals(20, rows.getAdapter().getItemCount());
        // Returning to the top first means the next scroll reaches the end afresh and asks for the
        // filtered page 2.
        rows.scrollToPosition(0);
        Ui.settle(list);
        rows.scrollBy(0, 100000);
        Office.later(600);
        Ui.waitFor(() -> rows.getAdapter().getItemCount() != 20);
        // With the filter, 22 of the 23 reports remain, so page 2 adds two rows to the 20.
        assertEquals(22, rows.getAdapter().getItemCount());
    }
}
