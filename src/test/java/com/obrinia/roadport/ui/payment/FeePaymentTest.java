/*
 * Drives the enterprise fee screen: the unpaid tab lists May's water and electricity fees, the
 * paid tab lists April's water bill, and tapping an unpaid fee opens its detail with meter
 * readings and a pay button. Paying goes through PayTask, whose answer each test scripts, and
 * every attempt leaves an order in the backend. The tests mark an order paid themselves through
 * BackendServer.markPaid, so that the detail, reloaded on resume, shows the fee as paid. The
 * @After hook clears the scripted answer between tests.
 */
package com.obrinia.roadport.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.home.FeePaymentActivity;
import com.obrinia.roadport.ui.home.FeePaymentDetailActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Enterprise water and electricity fees: the unpaid and paid tabs, a fee's detail and paying it. */
@RunWith(RobolectricTestRunner.class)
public class FeePaymentTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @After
    public void payUnpaid() {
        // With no answer scripted, the pay button ends in the failure toast, which the first test
        // relies on; clearing here keeps one test's answer from reaching the next.
        PayTask.setResultForTest(null);
    }

    private static FeePaymentActivity fees() {
        // Sign-in comes first because the fee list shows the signed-in account's fees.
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        return Ui.start(FeePaymentActivity.class);
    }

    @Test
    public void theTabsListUnpaidAndPaidFeesAndOneIsPaid() {
        FeePaymentActivity fees = fees();
        String shown = Ui.text(fees);
        assertTrue(shown, shown.contains("2025-05月份水费\n¥128.50\n档口：A区101档口\n用量：25.7\n单价：5.00元"));
        assertTrue(shown, shown.contains("2025-05月份电费\n¥356.40"));
        // April's fee is already paid, so it must stay off the unpaid tab.
        assertFalse(shown, shown.contains("2025-04月份"));
        Ui.tap(fees, "已缴费");
        // Tapping the tab title moves the pager to its second page, index 1.
        assertEquals(1, ((ViewPager) fees.findViewById(R.id.viewPager)).getCurrentItem());
        shown = Ui.text(fees);
        assertTrue(shown, shown.contains("2025-04水费\n¥110.00\n档口：A区101档口\n订单编号：ALI202505050930120001"));

        // Back to the unpaid tab so the May water fee is on screen to tap.
        Ui.tap(fees, "未缴费");
        Ui.tap(fees, "2025-05月份水费");
        FeePaymentDetailActivity detail = Ui.next(fees, FeePaymentDetailActivity.class);
        String fee = Ui.text(detail);
        // An unpaid fee's detail shows the readings but no order number yet.
        assertTrue(fee, fee.contains("费用\n128.50\n费用类型\n水费\n上期读数\n1520.3\n本期读数\n1546.0") && !fee.contains("订单号"));

        Ui.tap(detail, "确认支付");
        Ui.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Even a failed payment leaves an order of kind "fee" for the fee's amount, still unpaid,
        // and the pay button remains.
        JsonObject order = BackendServer.records("orders").get(0);
        assertEquals("fee", order.get("kind").getAsString());
        assertEquals("128.50", order.get("amount").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        assertTrue(Ui.text(detail).contains("确认支付"));
    }

    @Test
    public void aPaidAlipayAnswerShowsTheFeePaidOnReturn() {
        FeePaymentActivity fees = fees();
        Ui.tap(fees, "2025-05月份电费");
        // The detail is built from the started intent through an ActivityController, rather than
        // Ui.next, so the test can pause and resume it later.
        ActivityController<FeePaymentDetailActivity> screen = Robolectric.buildActivity(
                FeePaymentDetailActivity.class, shadowOf(fees).getNextStartedActivity()).setup();
        FeePaymentDetailActivity detail = screen.get();
        Ui.settle(detail);
        // Scripts the PayTask answer that leads to the success toast awaited next.
        PayTask.setResultForTest("9000");
        Ui.tap(detail, "确认支付");
        Ui.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        String orderId = BackendServer.records("orders").get(0).get("orderId").getAsString();
        // Marks the order paid on the backend, so the reload after resuming finds the fee paid.
        BackendServer.markPaid(orderId);

        // back from the payment app's screen
        screen.pause().resume();
        // After the resume the detail must show the order number and no pay button.
        Ui.settle(detail);
        String shown = Ui.text(detail);
        assertTrue(shown, shown.contains("订单号\n" + orderId) && !shown.contains("确认支付"));
    }
}
