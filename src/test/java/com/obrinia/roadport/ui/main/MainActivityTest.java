/*
 * Runs the start screen, sign-in, sign-out and a dialog across a screen rebuild through the real
 * activities, with BackendRule giving each test fresh backend data. Sign-in tests type into the
 * login form and read the SMS code that the backend recorded, so no code is guessed. Results are
 * checked through toasts, whether a screen finishes, and the user data kept on the device.
 */
package com.obrinia.roadport.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.home.UserCenterActivity;
import com.obrinia.roadport.ui.login.LoginActivity;
import com.obrinia.roadport.widget.dialog.DialogFragmentHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import cn.com.zenvifen.repository.datasource.local.UserLocalData;

/** Start, sign-in and sign-out, through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void theAppStartsOnItsTabs() {
        MainActivity main = Ui.start(MainActivity.class);
        String home = Ui.text(main);
        assertTrue(home, home.contains("首页") && home.contains("服务") && home.contains("我的"));
        assertTrue(home, home.contains("货车预约"));

        Ui.tap(main, "服务");
        assertTrue(Ui.text(main).contains("停车预约"));
    }

    @Test
    public void aDialogShownWhenTheScreenIsRebuiltClosesInsteadOfCrashing() {
        // setup takes the activity through create, start and resume, so its fragment manager can
        // take the dialog at once.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        DialogFragmentHelper.showSubmitSuccessDialog(controller.get().getSupportFragmentManager(), false, 0,
                "提交成功", "已提交", "确定", null, null, true);
        Ui.settle(controller.get());
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogFragment));
        // recreate rebuilds the activity the way a rotation would; any dialog fragment restored
        // with it must close itself, so none is left after settling.
        controller.recreate();
        Ui.settle(controller.get());
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof DialogFragment));
    }

    @Test
    public void signInRefusesAWrongCodeThenSignsInAndMineShowsTheUser() {
        LoginActivity login = Ui.start(LoginActivity.class);
        Ui.type(login, R.id.et_phone, Ui.ENTERPRISE_PHONE);
        Ui.tap(login, "获取验证码");
        // Asking for a code completes later, so the test waits until the backend has recorded one
        // for the phone.
        Ui.waitFor(() -> BackendServer.smsCode(Ui.ENTERPRISE_PHONE) != null);
        String code = BackendServer.smsCode(Ui.ENTERPRISE_PHONE);
        // The wrong code is chosen to differ from the real one: 111111 when the real code is
        // 000000, otherwise 000000.
        Ui.type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        Ui.tap(login, "登录");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        Ui.type(login, R.id.et_code, code);
        Ui.tap(login, "登录");
        assertTrue(login.isFinishing());
        // A successful sign-in finishes the login screen and stores bind state 1 for the user.
        assertEquals(1, UserLocalData.getInstance(login).getBindState());

        MainActivity main = Ui.next(login, MainActivity.class);
        Ui.tap(main, "我的");
        assertTrue(Ui.text(main), Ui.text(main).contains("张伟"));
    }

    @Test
    public void aWrongPhoneOrAnEmptyCodeIsRefusedBeforeAnyRequest() {
        LoginActivity login = Ui.start(LoginActivity.class);
        Ui.type(login, R.id.et_phone, "1380000");
        Ui.tap(login, "获取验证码");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // No code is recorded for the seven-digit number, so the phone check refused it before any
        // request left the app.
        assertNull(BackendServer.smsCode("1380000"));

        Ui.type(login, R.id.et_phone, Ui.ENTERPRISE_PHONE);
        Ui.tap(login, "登录");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void signingOutReturnsToTheTabsSignedOut() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        MainActivity main = Ui.start(MainActivity.class);
        Ui.tap(main, "我的");
        Ui.tap(main, "张伟");
        UserCenterActivity profile = Ui.next(main, UserCenterActivity.class);
        Ui.tap(profile, "退出登录");
        // Signing out leaves the stored authorization as an empty string.
        assertEquals("", UserLocalData.getInstance(profile).getAuthorization());

        MainActivity tabs = Ui.next(profile, MainActivity.class);
        // the signed-in screens below are closed, so Back can't return to the profile
        assertTrue((tabs.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Ui.tap(tabs, "我的");
        assertFalse(Ui.text(tabs).contains("张伟"));
    }
}
