/*
 * Walks the customer service desk from the Service tab as a signed-in user and checks both the
 * screen and what the backend records. The first test goes from the stall picker and the system
 * image picker to the stored report, then to its detail, list entry and appraisal. Results of
 * started activities are handed back by hand through the shadow activity, and Ui.settle runs after
 * each one so the screen reflects them. Backend records are live objects, so the test changes a
 * record's state directly, and the values the app writes back show up on the same object. The
 * second test checks the form checks and a submit without a photo as a plain user.
 */
package com.obrinia.roadport.ui.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.main.MainActivity;
import com.obrinia.roadport.ui.mine.CenterSelectActivity;
import com.obrinia.roadport.ui.mine.CustomerServiceActivity;
import com.obrinia.roadport.ui.mine.FeedbackActivity;
import com.obrinia.roadport.ui.mine.FeedbackDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/** Customer service: a problem report with a stall and a photo, its list, detail and appraisal. */
@RunWith(RobolectricTestRunner.class)
public class ProblemReportTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Opens the desk the way a user reaches it: the Service tab, then its customer service entry.
     * Ui.next returns the activity that MainActivity started.
     */
    private static CustomerServiceActivity fromServiceTab() {
        MainActivity main = Ui.start(MainActivity.class);
        Ui.tap(main, "服务");
        Ui.tap(main, "客服中心");
        return Ui.next(main, CustomerServiceActivity.class);
    }

    @Test
    public void aReportWithAPhotoIsSentListedShownAndAppraised() throws Exception {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        CustomerServiceActivity cs = fromServiceTab();
        Ui.tap(cs, "提交");
        // An enterprise user has to pick a stall before anything else, so an empty form is refused
        // with the stall prompt before the type or text are checked.
        assertEquals("请选择档口", ShadowToast.getTextOfLatestToast());

        // the stall comes from the stall picker
        cs.findViewById(R.id.tv_stall).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(cs).getNextStartedActivityForResult();
        // The desk starts the picker for a result with request code 1000; the picker is then built
        // from that same intent.
        assertEquals(1000, pick.requestCode);
        CenterSelectActivity select = Ui.start(CenterSelectActivity.class, pick.intent);
        Ui.tap(select, "A区101档口");
        assertTrue(select.isFinishing());
        // Robolectric does not route results between activities, so the picker's result code and
        // intent are passed back to the desk by hand.
        shadowOf(cs).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Ui.settle(cs);
        // After a stall is picked, the stall name is followed in the screen text by the enterprise
        // name row.
        assertTrue(Ui.text(cs), Ui.text(cs).contains("A区101档口\n企业名称\n示例物流有限公司"));

        // a photo from the system picker
        RecyclerView images = cs.findViewById(R.id.rv_image);
        // The first cell of the image list is the one that starts the picker.
        images.getChildAt(0).performClick();
        ShadowActivity.IntentForResult photo = shadowOf(cs).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, photo.intent.getAction());
        // The file only has to exist with some content so that the picker result has a readable
        // uri to point at.
        File file = new File(cs.getCacheDir(), "leak.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        shadowOf(cs).receiveResult(photo.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Ui.settle(cs);
        // One picked photo gives two items: the photo plus the cell that picks more.
        assertEquals(2, images.getAdapter().getItemCount());

        Ui.tap(cs, "设施报修");
        Ui.type(cs, R.id.edit_content, "冷库门口积水");
        Ui.tap(cs, "提交");
        Ui.waitFor(cs::isFinishing);

        // The report just sent is at index 0, which the second test also relies on after the
        // record count grew.
        JsonObject stored = BackendServer.records("feedbacks").get(0);
        assertEquals("冷库门口积水", stored.get("content").getAsString());
        // Stall id 1 is the stall picked above.
        assertEquals(1, stored.get("stallId").getAsInt());
        assertEquals(1, stored.getAsJsonArray("urls").size());
        FeedbackDetailActivity detail = Ui.next(cs, FeedbackDetailActivity.class);
        String shown = Ui.text(detail);
        assertTrue(shown, shown.contains("待办理") && shown.contains("设施报修") && shown.contains("A区101档口")
                && shown.contains("冷库门口积水"));
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.ll_details_image)).getChildCount());
        // A report still waiting to be handled offers no appraisal.
        assertFalse(shown, shown.contains("提交评价"));

        // once handled by the park's staff, the report is appraised from the list
        stored.addProperty("state", 3);
        CustomerServiceActivity again = fromServiceTab();
        Ui.tap(again, "反馈记录");
        FeedbackActivity list = Ui.next(again, FeedbackActivity.class);
        assertTrue(Ui.text(list), Ui.text(list).contains("问题描述：冷库门口积水"));
        Ui.tap(list, "问题描述：冷库门口积水");
        FeedbackDetailActivity handled = Ui.next(list, FeedbackDetailActivity.class);
        assertTrue(Ui.text(handled).contains("已办理"));
        ((ViewGroup) handled.findViewById(R.id.starLevel)).getChildAt(3).performClick();
        Ui.type(handled, R.id.et_description, "处理及时");
        Ui.tap(handled, "提交评价");
        // The screen reloads after the appraisal: the text appears and the submit button goes
        // away, so the test waits for both.
        Ui.waitFor(() -> Ui.text(handled).contains("处理及时") && !Ui.text(handled).contains("提交评价"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.text(handled).contains("满意"));
        assertEquals("处理及时", stored.get("appraise").getAsString());
        assertEquals(4, stored.get("starLevel").getAsInt());
    }

    @Test
    public void aMissingTypeOrTextIsRefusedAndNoStallIsAskedOfAPlainUser() {
        Ui.signIn(Ui.PLAIN_PHONE);
        CustomerServiceActivity cs = fromServiceTab();
        // A plain user gets no stall or enterprise rows, and so no stall check.
        assertFalse(Ui.text(cs), Ui.text(cs).contains("企业名称"));
        Ui.tap(cs, "提交");
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        Ui.tap(cs, "环境卫生");
        Ui.tap(cs, "提交");
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        // Both refused submits leave the backend with the 4 records it already held.
        assertEquals(4, BackendServer.records("feedbacks").size());

        Ui.type(cs, R.id.edit_content, "路灯不亮");
        Ui.tap(cs, "提交");
        Ui.waitFor(cs::isFinishing);
        // Without a photo, urls is sent as an empty array and not left out.
        assertEquals(0, BackendServer.records("feedbacks").get(0).get("urls").getAsJsonArray().size());
        // The plain user's id is "2", while the enterprise user in the seeded punch records is
        // "1".
        assertEquals("2", BackendServer.records("feedbacks").get(0).get("userId").getAsString());
    }
}
