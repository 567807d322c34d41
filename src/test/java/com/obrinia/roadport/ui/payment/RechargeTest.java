/*
 * Tests electricity accounts: the account list, a stall's recharge screen, paying a recharge by
 * Alipay through a scripted PayTask answer or by WeChat Pay through an answer intent sent to
 * WXPayEntryActivity, and the recharge records. Each attempt leaves an order in the backend that
 * the test reads back, and the test marks it paid on the backend before the result page is checked
 * for success. account is the shared way into the recharge screen for stall A区101档口 and checks the
 * figures of both screens on the way.
 */
package com.obrinia.roadport.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.RechargeElectricity.ElectricityActivity;
import com.obrinia.roadport.ui.RechargeElectricity.PaymentRecordActivity;
import com.obrinia.roadport.ui.RechargeElectricity.PurchaseOrderActivity;
import com.obrinia.roadport.ui.RechargeElectricity.RechargeActivity;
import com.obrinia.roadport.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Electricity: the accounts, recharging one by Alipay or WeChat Pay, and the recharge records. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @After
    public void payUnpaid() {
        PayTask.setResultForTest(null);
    }

    private static RechargeActivity account() {
        // Checks the list's balances for both stalls, then opens A区101档口, whose screen must show
        // balance 8.20, usage 3520.5 and total paid 1508.20.
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        ElectricityActivity accounts = Ui.start(ElectricityActivity.class);
        String shown = Ui.text(accounts);
        assertTrue(shown, shown.contains("A区102档口\n¥156.00\n2025-06-01 00:00:00") && shown.contains("A区101档口\n¥8.20"));
        Ui.tap(accounts, "A区101档口");
        RechargeActivity recharge = Ui.next(accounts, RechargeActivity.class);
        String account = Ui.text(recharge);
        assertTrue(account, account.contains("当前余额\n8.20\n累计用电\n3520.5\n累计缴费\n1508.20"));
        return recharge;
    }

    private static JsonObject lastOrder() {
        // Each test's recharge makes one order, so index 0 is the order of the attempt under test.
        return BackendServer.records("orders").get(0);
    }

    /** What WeChat sends back to the app's WXPayEntryActivity once a payment is over. */
    private static Intent wxAnswer(int errCode) {
        // The response fields go into the extras bundle, then the token, content, SDK version and
        // package extras are added; the checksum is computed from the same content, version and
        // package values, so those three must stay in step.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp", wechat = "com.tencent.mm";
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(answer)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content).putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, wechat)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, wechat));
    }

    @Test
    public void anUnpaidAlipayAnswerShowsTheFailurePage() {
        RechargeActivity recharge = account();
        // Picks 300.00; with no scripted answer the result page shows failure, while the order
        // still records 300.00 on channel "ali".
        Ui.tap(recharge, "300.00元");
        Ui.tap(recharge, "立即充值");
        PurchaseOrderActivity result = Ui.next(recharge, PurchaseOrderActivity.class);
        assertTrue(Ui.text(result).contains("支付失败"));
        assertEquals("300.00", lastOrder().get("amount").getAsString());
        assertEquals("ali", lastOrder().get("channel").getAsString());

        // Retrying closes the result page, returning to the recharge screen.
        Ui.tap(result, "重新支付");
        assertTrue(result.isFinishing());
    }

    @Test
    public void aPaidAlipayAnswerShowsTheRecordedOrder() {
        RechargeActivity recharge = account();
        // No amount is tapped here, so the order is for 100.00, the figure the success page shows.
        PayTask.setResultForTest("9000");
        Ui.tap(recharge, "立即充值");
        // The order is written asynchronously, so the test waits for it before reading its id.
        Ui.waitFor(() -> !BackendServer.records("orders").isEmpty());
        String orderId = lastOrder().get("orderId").getAsString();
        BackendServer.markPaid(orderId);

        String shown = Ui.text(Ui.next(recharge, PurchaseOrderActivity.class));
        assertTrue(shown, shown.contains("充值成功\n100.00\n交易类型\n电费充值\n订单编号\n" + orderId
                + "\n档口\nA区101档口\n支付方式\n支付宝\n支付时间\n" + lastOrder().get("payTime").getAsString()));
        // After a success the recharge screen closes as well.
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void theRecordsListTheRecharges() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        ElectricityActivity accounts = Ui.start(ElectricityActivity.class);
        Ui.tap(accounts, "缴费记录");
        String shown = Ui.text(Ui.next(accounts, PaymentRecordActivity.class));
        assertTrue(shown, shown.contains("A区102档口\n¥200.00\nWX202505201100000003\n2025-05-20 11:00:00")
                && shown.contains("A区101档口\n¥50.00\nALI202504100912000001"));
    }

    @Test
    public void weChatPayAnswersReachTheRechargeScreen() {
        RechargeActivity recharge = account();
        // Switching to WeChat Pay makes the order's channel "wx".
        recharge.findViewById(R.id.img_wx_pay).performClick();
        Ui.settle(recharge);
        Ui.tap(recharge, "立即充值");
        Ui.waitFor(() -> !BackendServer.records("orders").isEmpty());
        assertEquals("wx", lastOrder().get("channel").getAsString());

        // An answer with errCode -2 closes the entry screen at once and leads to a failure page.
        WXPayEntryActivity entry = Ui.start(WXPayEntryActivity.class, wxAnswer(-2));
        assertTrue(entry.isFinishing());
        assertTrue(Ui.text(Ui.next(recharge, PurchaseOrderActivity.class)).contains("支付失败"));

        // Once the order is marked paid, an answer with errCode 0 leads to a success page naming
        // WeChat as the method.
        BackendServer.markPaid(lastOrder().get("orderId").getAsString());
        Ui.start(WXPayEntryActivity.class, wxAnswer(0));
        String shown = Ui.text(Ui.next(recharge, PurchaseOrderActivity.class));
        assertTrue(shown, shown.contains("充值成功") && shown.contains("支付方式\n微信"));
    }
}
