/*
 * Tests the parking-fee flow: a plate is typed on the screen's own plate keyboard, looked up to
 * its unpaid parking order, and paid through PayTask with a scripted answer. A paid answer leads
 * on to the payment detail, and the records screen lists past payments and searches them by plate.
 * press drives the keyboard through its action listener and lookUp builds on it to reach the page
 * for a plate; each test signs in as the enterprise user first. The orders and park orders the app
 * writes are read back from BackendServer to check what an attempt stored.
 */
package com.obrinia.roadport.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.home.ParkPaymentActivity;
import com.obrinia.roadport.ui.home.ParkPaymentDetailActivity;
import com.obrinia.roadport.ui.home.ParkPaymentPageActivity;
import com.obrinia.roadport.ui.home.ParkPaymentRecordActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import backend.BackendServer;

/** Parking fees: a plate's unpaid order, paying it, and the payment records. */
@RunWith(RobolectricTestRunner.class)
public class ParkPaymentTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @After
    public void payUnpaid() {
        PayTask.setResultForTest(null);
    }

    /** Presses the keys of the plate keyboard that the screen shows, one after another. */
    static void press(Activity screen, String keys) throws Exception {
        KeyboardView keyboard = screen.findViewById(R.id.keyboard_view);
        // getOnKeyboardActionListener is protected in KeyboardView, so reflection opens it and the
        // key is sent straight to the listener, as a touch on that key would be.
        Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        for (char c : keys.toCharArray()) {
            boolean shown = false;
            // A key matches when its first code equals the character, so a character absent from
            // the current layout fails the assert instead of being sent anyway; the keyboard must
            // also be visible.
            for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
                shown |= key.codes[0] == c;
            }
            assertTrue("no key " + c, shown && keyboard.isShown());
            ((KeyboardView.OnKeyboardActionListener) listener.invoke(keyboard)).onKey(c, new int[]{c});
        }
        // One settle after all keys lets the screen react to the finished plate.
        Ui.settle(screen);
    }

    private static ParkPaymentPageActivity lookUp(String plate, boolean newEnergy) throws Exception {
        // The query button must stay disabled after six characters and be enabled once the rest
        // are typed: "粤B12345" sends "粤B1234" then "5", while the new-energy "粤BD12345" sends six
        // and then "45", after the new-energy toggle is clicked.
        ParkPaymentActivity entry = Ui.start(ParkPaymentActivity.class);
        if (newEnergy) {
            entry.findViewById(R.id.img_new_Energy).performClick();
            Ui.settle(entry);
        }
        // Tapping the first plate box brings up the keyboard that press then checks is shown.
        entry.findViewById(R.id.tv_input_1).performClick();
        Ui.settle(entry);
        press(entry, plate.substring(0, 6));
        assertFalse(entry.findViewById(R.id.tv_Confirm_reservation).isEnabled());
        press(entry, plate.substring(6));
        assertTrue(entry.findViewById(R.id.tv_Confirm_reservation).isEnabled());
        Ui.tap(entry, "查询");
        return Ui.next(entry, ParkPaymentPageActivity.class);
    }

    @Test
    public void aPlateShowsItsUnpaidOrderAndAlipayAnswersUnpaid() throws Exception {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        ParkPaymentPageActivity page = lookUp("粤B12345", false);
        String shown = Ui.text(page);
        // The page shows the plate, a duration starting "2小时3" and the fee 15.00.
        assertTrue(shown, shown.contains("粤B12345") && shown.contains("2小时3") && shown.contains("15.00"));

        Ui.tap(page, "确认支付");
        Ui.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = BackendServer.records("orders").get(0);
        assertEquals("park", order.get("kind").getAsString());
        assertEquals("15.00", order.get("amount").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        // The failed payment leaves an unpaid "park" order of 15.00 and the first park order's
        // state still 0.
        assertEquals(0, BackendServer.records("parkOrders").get(0).get("state").getAsInt());
    }

    @Test
    public void aPaidAlipayAnswerOpensTheRecordedPayment() throws Exception {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        ParkPaymentPageActivity page = lookUp("粤A88888", false);
        // Scripts the answer that ends in the success toast.
        PayTask.setResultForTest("9000");
        Ui.tap(page, "确认支付");
        Ui.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        String orderId = BackendServer.records("orders").get(0).get("orderId").getAsString();
        BackendServer.markPaid(orderId);

        String detail = Ui.text(Ui.next(page, ParkPaymentDetailActivity.class));
        // The paid time is read from the second park order, and the detail must show that same
        // time with the new order number.
        String paidAt = BackendServer.records("parkOrders").get(1).get("payTime").getAsString();
        assertTrue(detail, detail.contains("订单号\n" + orderId) && detail.contains("缴费时间\n" + paidAt)
                && detail.contains("支付宝支付") && detail.contains("粤A88888") && detail.contains("5.00"));
    }

    @Test
    public void theRecordsListThePaymentsAndSearchByPlate() throws Exception {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        ParkPaymentActivity entry = Ui.start(ParkPaymentActivity.class);
        Ui.tap(entry, "缴费记录");
        ParkPaymentRecordActivity records = Ui.next(entry, ParkPaymentRecordActivity.class);
        assertTrue(Ui.text(records).contains("粤B12345\n15.00\n订单号：WX202506031830000004\n缴费时间：2025-06-03 18:30:00"));

        EditText search = records.findViewById(R.id.et_search_record);
        // Searching "54321" must drop 粤B12345 from the list, leaving 粤B54321 to open its detail.
        search.setText("54321");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle(records);
        assertFalse(Ui.text(records).contains("粤B12345"));

        Ui.tap(records, "粤B54321");
        String detail = Ui.text(Ui.next(records, ParkPaymentDetailActivity.class));
        assertTrue(detail, detail.contains("缴费时间\n2025-05-28 12:00:00") && detail.contains("停车时长\n3小时0分钟")
                && detail.contains("支付宝支付"));
    }

    @Test
    public void aNewEnergyPlateWithoutAnOrderIsRefused() throws Exception {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        ParkPaymentPageActivity page = lookUp("粤BD12345", true);
        // A plate with no pending order gets this toast and the page never shows the plate.
        assertEquals("未查询到该车辆的待缴停车费", ShadowToast.getTextOfLatestToast());
        assertFalse(Ui.text(page).contains("粤BD12345"));
    }
}
