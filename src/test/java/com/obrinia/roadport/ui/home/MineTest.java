/*
 * Exercises the 我的 tab's screens in Robolectric: the message centre, profile editing with avatar
 * upload, cache clearing, password change and the photo viewer. Each test signs in through Ui with
 * one of its phones and starts a real activity. It then taps by visible label and follows the next
 * started activity with Ui.next. It checks both the shown text and the records that Backend holds
 * for user "1". Toasts are read right after the tap that should raise them. A finished screen's
 * result is handed back by hand with receiveResult and then settled before the caller's view is
 * read.
 */
package com.obrinia.roadport.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.tool.HttpAppendUrlUtil;
import com.obrinia.roadport.ui.home.StallAppointmentDetailActivity;
import com.obrinia.roadport.ui.home.UserCenterActivity;
import com.obrinia.roadport.ui.home.UserCenterEditActivity;
import com.obrinia.roadport.ui.main.MainActivity;
import com.obrinia.roadport.ui.mine.MessageCenterActivity;
import com.obrinia.roadport.ui.mine.ModifyPasswordActivity;
import com.obrinia.roadport.ui.mine.PhotoZoomActivity;
import com.obrinia.roadport.ui.mine.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import cn.com.zenvifen.repository.datasource.local.UserLocalData;

/** Messages, profile, settings, password and the photo viewer, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Image bytes written to a cache file and returned from the picker as the new avatar. The last
     * assertion of the profile test requires the server to serve back exactly these bytes.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /**
     * The tests assume every test starts from the same seeded records. For example, the
     * wrong-password test still expects "123456" even though another test changes it.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Starts the main screen and switches to the 我的 tab. Callers that need the signed-in view call
     * Ui.signIn before this.
     */
    private static MainActivity mineTab() {
        MainActivity main = Ui.start(MainActivity.class);
        Ui.tap(main, "我的");
        return main;
    }

    /**
     * Signs in with the enterprise phone, opens settings, then the change-password form, fills all
     * three fields and taps 确定 once. It returns the form still open or finishing, so the caller
     * can read the toast and isFinishing. The seeded old password is "123456", as the
     * wrong-password test shows.
     */
    private static ModifyPasswordActivity passwordForm(String oldPassword, String newPassword, String repeat) {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        SettingActivity settings = Ui.start(SettingActivity.class);
        Ui.tap(settings, "修改密码");
        ModifyPasswordActivity form = Ui.next(settings, ModifyPasswordActivity.class);
        Ui.type(form, R.id.et_old_password, oldPassword);
        Ui.type(form, R.id.et_new_password, newPassword);
        Ui.type(form, R.id.et_repeat_password, repeat);
        Ui.tap(form, "确定");
        return form;
    }

    @Test
    public void theMessageCentreListsMessagesAndOpensOneByType() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        MainActivity main = mineTab();
        Ui.tap(main, "消息中心");
        MessageCenterActivity messages = Ui.next(main, MessageCenterActivity.class);
        String text = Ui.text(messages);
        // One list must hold both message kinds (stall and parking appointments) plus the plate
        // line, so both row layouts are rendered.
        assertTrue(text, text.contains("档口预约") && text.contains("停车场预约") && text.contains("车牌号： 粤B54321"));

        // The row is found by its appointment-time text. Opening it must start the stall detail
        // with the string extra id "3", which ties this row to that record rather than to its list
        // position.
        Ui.tap(messages, "预约时间： 2025-06-11 08:30:00");
        StallAppointmentDetailActivity detail = Ui.next(messages, StallAppointmentDetailActivity.class);
        assertEquals("3", detail.getIntent().getStringExtra("id"));
        assertTrue(Ui.text(detail), Ui.text(detail).contains("A区102档口"));
    }

    @Test
    public void anEmptyInboxSaysSo() {
        // The plain phone's account has no messages, so only the empty-list text is shown.
        Ui.signIn(Ui.PLAIN_PHONE);
        MainActivity main = mineTab();
        Ui.tap(main, "消息中心");
        assertTrue(Ui.text(Ui.next(main, MessageCenterActivity.class)).contains("暂无消息数据"));
    }

    @Test
    public void theProfileChangesTheNameRefusingAnEmptyOneAndTheAvatar() throws Exception {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        // Camera and storage are granted up front so the avatar tap goes straight to the picker
        // without a permission request.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = mineTab();
        Ui.tap(main, "张伟");
        UserCenterActivity profile = Ui.next(main, UserCenterActivity.class);
        assertTrue(Ui.text(profile).contains(Ui.ENTERPRISE_PHONE));

        Ui.tap(profile, "姓名");
        UserCenterEditActivity edit = Ui.next(profile, UserCenterEditActivity.class);
        // An empty name is refused on the client. The toast appears and backend user "1" keeps its
        // old name, so no save reached the server.
        Ui.type(edit, R.id.et_name, "");
        Ui.tap(edit, "保存");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertEquals("张伟", Backend.user("1").get("name").getAsString());
        Ui.type(edit, R.id.et_name, "王强");
        Ui.tap(edit, "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A valid save finishes the edit screen and changes the stored name in the same step.
        assertTrue(edit.isFinishing());
        assertEquals("王强", Backend.user("1").get("name").getAsString());
        // The edit screen's result is fed back to the profile, which then shows the new name.
        shadowOf(profile).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Ui.settle(profile);
        assertTrue(Ui.text(profile).contains("王强"));

        // Earlier started activities are cleared so the next one read is the picker from this tap,
        // and the null check after it catches a second picker start.
        shadowOf(profile).clearNextStartedActivities();
        Ui.tap(profile, "头像");
        ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertNull("the picker opened twice", shadowOf(profile).getNextStartedActivityForResult());
        File photo = new File(profile.getCacheDir(), "me.png");
        Files.write(photo.toPath(), PNG);
        // The picked image comes back as a file Uri in the result data, as a content picker would
        // return it.
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload is asynchronous, so the test first waits until the server's headImgUrl leaves
        // its seeded value. It then waits until the locally stored user data holds the same path.
        Ui.waitFor(() -> !Backend.user("1").get("headImgUrl").getAsString().equals("img/avatar-1.png"));
        String avatar = Backend.user("1").get("headImgUrl").getAsString();
        Ui.waitFor(() -> avatar.equals(UserLocalData.getInstance(profile).getHeadImgUrl()));
        // The stored path is passed through HttpAppendUrlUtil.Append before it is fetched.
        assertArrayEquals(PNG, Backend.fetch(HttpAppendUrlUtil.Append(avatar)));
    }

    @Test
    public void settingsClearTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 2048 zero bytes are put into the cache so the size label starts above 0.00KB.
        Files.write(new File(app.getCacheDir(), "pages.tmp").toPath(), new byte[2048]);
        SettingActivity settings = Ui.start(SettingActivity.class);
        TextView size = settings.findViewById(R.id.tv_cache);
        assertNotEquals("0.00KB", size.getText().toString());

        Ui.tap(settings, "清除缓存");
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00KB", size.getText().toString());
        // Clearing must empty the cache directory itself, not only reset the label.
        assertEquals(0, app.getCacheDir().list().length);
    }

    @Test
    public void changingThePasswordRefusesMismatchedOnesThenChangesItWithTheRightOldOne() {
        // The repeat differs from the new password in its last character, so the client refuses it
        // and the form stays open.
        ModifyPasswordActivity form = passwordForm("123456", "abc12345", "abc12346");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // Only the repeat field is corrected. The old and new fields keep what passwordForm typed.
        Ui.type(form, R.id.et_repeat_password, "abc12345");
        Ui.tap(form, "确定");
        // The change goes through a request, so the test waits for the form to finish before it
        // reads the stored password.
        Ui.waitFor(form::isFinishing);
        assertEquals("abc12345", Backend.user("1").get("password").getAsString());
    }

    @Test
    public void aWrongOldPasswordIsRefusedByTheServer() {
        // New and repeat match, so the client checks pass and the refusal must come from the
        // server. The stored password stays "123456".
        ModifyPasswordActivity form = passwordForm("000000", "abc12345", "abc12345");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals("123456", Backend.user("1").get("password").getAsString());
    }

    @Test
    public void thePhotoViewerPagesThroughItsImages() {
        // Three images opened at zero-based position 1 show the counter "2/3". Moving to index 2
        // shows "3/3".
        ArrayList<String> images = new ArrayList<>(Arrays.asList("http://app.server.example/api/img/news-1.png",
                "http://app.server.example/api/img/banner-1.png", "http://app.server.example/api/img/banner-2.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoZoomActivity.class)
                .putStringArrayListExtra(PhotoZoomActivity.IMAGE_URLS, images)
                .putExtra(PhotoZoomActivity.IMAGE_POSITION, 1);
        PhotoZoomActivity viewer = Ui.start(PhotoZoomActivity.class, intent);
        assertEquals("2/3", Ui.text(viewer));

        ViewPager pager = viewer.findViewById(R.id.vp_big_image);
        pager.setCurrentItem(2);
        Ui.settle(viewer);
        assertEquals("3/3", Ui.text(viewer));
        // Clicking a page view inside the pager finishes the viewer.
        pager.getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
    }
}
