/*
 * Checks the enterprise bill list against the backend's bills, and that tapping a bill opens the
 * screen for its kind: a water-fee bill opens the fee detail and a rent bill opens the stall
 * detail. Each test signs in as the enterprise user before starting the list, and BackendRule
 * supplies the backend it reads. The paging test first inserts 18 bills so the list spans two
 * pages, then checks that a tap made after the second page arrives still opens the bill that was
 * tapped.
 */
package com.obrinia.roadport.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.home.CompanyBillActivity;
import com.obrinia.roadport.ui.home.FeePaymentDetailActivity;
import com.obrinia.roadport.ui.mine.StallDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The enterprise's bills: the list, its pages, and the detail a bill opens. */
@RunWith(RobolectricTestRunner.class)
public class CompanyBillTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void theBillsListAndAWaterBillOpensItsFee() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        CompanyBillActivity bills = Ui.start(CompanyBillActivity.class);
        String shown = Ui.text(bills);
        // Each bill's lines are joined by newlines in the rendered text; the water bill carries an
        // order number, while the rent bill checked next goes straight from stall to pay time, so
        // both layouts are covered.
        assertTrue(shown, shown.contains("2025-04水费\n110.00\n档口：A区101档口\n订单编号：ALI202505050930120001\n缴费时间：2025-05-05 09:30:12"));
        assertTrue(shown, shown.contains("年租金\n36000.00\n档口：A区101档口\n缴费时间：2025-01-10 14:00:00"));

        Ui.tap(bills, "2025-04水费");
        String fee = Ui.text(Ui.next(bills, FeePaymentDetailActivity.class));
        assertTrue(fee, fee.contains("费用\n110.00") && fee.contains("订单号\nALI202505050930120001"));
    }

    @Test
    public void aRentBillOpensItsStall() {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        CompanyBillActivity bills = Ui.start(CompanyBillActivity.class);
        Ui.tap(bills, "年租金");
        assertTrue(Ui.text(Ui.next(bills, StallDetailsActivity.class)).contains("A区101档口"));
    }

    @Test
    public void afterLoadingMoreATapOpensTheBillTapped() {
        // With these 18 bills the first page holds 20 rows and loading more brings the total to
        // 22, as the counts asserted below require.
        for (int month = 1; month <= 18; month++) {
            JsonObject bill = new JsonObject();
            bill.addProperty("userId", "1");
            bill.addProperty("targetId", 2);
            // Every inserted bill has type "4", target 2 and stall A区102档口, so none is titled
            // "2025-04水费" and the later tap can only reach the backend's own water bill.
            bill.addProperty("type", "4");
            bill.addProperty("billTime", "2024-" + month);
            bill.addProperty("fee", "400.00");
            bill.addProperty("payTime", "2024-12-01 10:00:00");
            bill.addProperty("address", "A区102档口");
            BackendServer.insert("bills", bill);
        }
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        CompanyBillActivity bills = Ui.start(CompanyBillActivity.class);
        RecyclerView list = bills.findViewById(R.id.recyclerView);
        assertEquals(20, list.getAdapter().getItemCount());
        // A scroll far past any content height reaches the list's end, which is what makes the
        // next page load.
        list.scrollBy(0, 100000);
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 22);
        // Lays out the rows around position 18 so the water bill's row is on screen before tapping
        // it; the detail must then show that bill's fee of 110.00.
        list.scrollToPosition(18);
        Ui.settle(bills);

        Ui.tap(bills, "2025-04水费");
        assertTrue(Ui.text(Ui.next(bills, FeePaymentDetailActivity.class)).contains("费用\n110.00"));
    }
}
