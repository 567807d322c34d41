/*
 * Checks what the Home and Service tabs, the news list and the Mine tab show for different users.
 * It also checks where their entries lead. Web pages are checked by the URL or the data the
 * WebView shadow last loaded, and a page's body is fetched over HTTP to check its content. Some
 * tests sign in first and some run as a guest, since the grid and service desk behave differently
 * for each.
 */
package com.obrinia.roadport.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.home.ParkInformationActivity;
import com.obrinia.roadport.ui.home.WebActivity;
import com.obrinia.roadport.ui.login.LoginActivity;
import com.obrinia.roadport.ui.main.MainActivity;
import com.obrinia.roadport.ui.mine.AboutUsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** The Home and Service tabs, the news list and Mine's pages for a guest, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeServiceTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * The URL most recently passed to the screen's web view.
     */
    private static String loadedUrl(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /**
     * Fetches the page and decodes it as UTF-8.
     */
    private static String page(String url) throws Exception {
        return new String(Backend.fetch(url), StandardCharsets.UTF_8);
    }

    @Test
    public void homeShowsTheStoredBannersAndNewsAndOpensANewsItem() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        MainActivity main = Ui.start(MainActivity.class);
        String home = Ui.text(main);
        assertTrue(home, home.contains("商户运动会报名中"));
        assertTrue(home, home.contains("您的档口预约（粤B54321）已审核通过。"));
        assertTrue(home, home.contains("冷链仓储二期正式投用") && home.contains("来源：园区管理处"));
        // This news item is not among those on the home screen, though the full list reaches it.
        assertFalse(home, home.contains("园区新版APP上线"));

        // an item whose content is a page of its own (contentType 0) opens that page
        Ui.tap(main, "园区夏季消防安全检查通知");
        WebActivity web = Ui.next(main, WebActivity.class);
        // The page URL of a content-type-0 item is loaded directly.
        assertEquals("http://app-server.example/api/files/news-4.html", loadedUrl(web));
    }

    @Test
    public void theNewsListShowsEveryItemAndOpensAnArticleThroughItsDetail() {
        MainActivity main = Ui.start(MainActivity.class);
        Ui.tap(main, "更多");
        ParkInformationActivity news = Ui.next(main, ParkInformationActivity.class);
        ((RecyclerView) news.findViewById(R.id.park_consultation_recyclerView)).scrollToPosition(3);
        Ui.settle(news);
        Ui.tap(news, "园区新版APP上线");
        WebActivity web = Ui.next(news, WebActivity.class);
        assertTrue(Ui.text(web), Ui.text(web).contains("园区新版APP上线"));
        // An article is loaded as data with a base URL rather than from a URL, so its body is read
        // from that data.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data
                .contains("新版APP支持档口预约和在线缴费"));
    }

    @Test
    public void theServiceGridOpensAScreenAndRefusesAnEnterpriseOneToAPlainUser() throws Exception {
        Ui.signIn(Ui.PLAIN_PHONE);
        MainActivity main = Ui.start(MainActivity.class);
        Ui.tap(main, "服务");
        // Clears earlier starts, so the null check below covers only the refused tap.
        shadowOf(main).clearNextStartedActivities();
        Ui.tap(main, "货车预约");
        assertEquals("您不是企业用户，无法点击", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        ((RecyclerView) main.findViewById(R.id.rv_list)).scrollToPosition(12);
        Ui.settle(main);
        Ui.tap(main, "招商信息");
        WebActivity web = Ui.next(main, WebActivity.class);
        assertEquals("http://app.server.example/api/attractList", loadedUrl(web));
        assertTrue(page(loadedUrl(web)).contains("招商信息"));
    }

    @Test
    public void aGuestIsSentToSignInForTheServiceDeskAndReadsMinesPages() throws Exception {
        MainActivity main = Ui.start(MainActivity.class);
        // a guest is asked for nothing that needs a sign-in, and sees the welcome line
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(Ui.text(main).contains("欢迎来到示例物流园！"));
        Ui.tap(main, "我的");
        assertTrue(Ui.text(main).contains("登录/注册"));
        Ui.tap(main, "用户协议");
        WebActivity agreement = Ui.next(main, WebActivity.class);
        assertTrue(page(loadedUrl(agreement)).contains("用户协议"));
        Ui.tap(main, "关于我们");
        assertTrue(Ui.text(Ui.next(main, AboutUsActivity.class)).contains("物流园"));

        Ui.tap(main, "服务");
        Ui.tap(main, "客服中心");
        // The desk needs a sign-in, so a guest gets the sign-in prompt and the login screen
        // instead.
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast());
        Ui.next(main, LoginActivity.class);
    }
}
