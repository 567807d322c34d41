/*
 * Drives the stall, weighing and parking booking screens as the signed-in enterprise user,
 * reaching each from its shortcut on the Service tab. Each test taps through the real screens with
 * the Ui helpers, then checks shown text, the latest toast and the records BackendServer keeps,
 * which BackendRule sets up for every test. Plates are typed through the screen's own key listener
 * by press. A pick made on a second screen is handed back with receiveResult, because a result is
 * not delivered between started screens on its own here.
 */
package com.obrinia.roadport.ui.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obrinia.roadport.R;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.home.ParkSubscribeAppDetailActivity;
import com.obrinia.roadport.ui.home.ParkingReservationActivity;
import com.obrinia.roadport.ui.home.StallAppointMentActivity;
import com.obrinia.roadport.ui.home.StallAppointmentDetailActivity;
import com.obrinia.roadport.ui.home.StallAppointmentRecordActivity;
import com.obrinia.roadport.ui.home.StallSelectActivity;
import com.obrinia.roadport.ui.home.WeighingAppointMentActivity;
import com.obrinia.roadport.ui.home.WeighingAppointMentDedtailActivity;
import com.obrinia.roadport.ui.home.WeightAppointmentRecordActivity;
import com.obrinia.roadport.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import backend.BackendServer;

/** Truck stall, weighing and parking bookings, made, listed and cancelled as the enterprise user. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /** Signs in and opens a booking screen from its shortcut on the Service tab. */
    private static <T extends Activity> T open(String shortcut, Class<T> type) {
        Ui.signIn(Ui.ENTERPRISE_PHONE);
        MainActivity main = Ui.start(MainActivity.class);
        Ui.tap(main, "服务");
        Ui.tap(main, shortcut);
        // Ui.next returns the screen the shortcut started, typed as the caller asks.
        return Ui.next(main, type);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Ui.settle(screen);
    }

    /** Presses the keys of the plate keyboard that the screen shows, one after another; '<' is its delete key. */
    private static void press(Activity screen, String keys) throws Exception {
        KeyboardView keyboard = screen.findViewById(R.id.keyboard_view);
        // The keyboard's action listener has no public getter, so the declared method is opened by
        // reflection and its onKey is called just as a key press would call it.
        Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        for (char label : keys.toCharArray()) {
            // A label is its own key code, so a province character or a letter is matched by its
            // char value; only '<' maps to KEYCODE_DELETE.
            int c = label == '<' ? Keyboard.KEYCODE_DELETE : label;
            boolean shown = false;
            for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
                shown |= key.codes[0] == c;
            }
            // Fails when the layout shown at that moment has no such key or the keyboard is
            // hidden, so a key can't be typed that a user could not press.
            assertTrue("no key " + label, shown && keyboard.isShown());
            ((KeyboardView.OnKeyboardActionListener) listener.invoke(keyboard)).onKey(c, new int[]{c});
            // Settling after each key lets the screen handle it before the next key arrives.
            Ui.settle(screen);
        }
    }

    private static boolean confirmEnabled(Activity screen) {
        return screen.findViewById(R.id.tv_Confirm_reservation).isEnabled();
    }

    private static void waitForToast(String text) {
        // Polls because the cancel's answer arrives later and the toast appears only then.
        Ui.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aStallIsBookedForAPlateSeenInTheRecordsAndDetailAndCancelled() throws Exception {
        StallAppointMentActivity booking = open("档口预约", StallAppointMentActivity.class);
        // The screen shows how many bookings remain, 4 here, before anything is typed.
        assertTrue(Ui.text(booking), Ui.text(booking).contains("可预约数量：4"));
        click(booking, R.id.tv_input_1);
        press(booking, "粤A8888");
        // Six characters (粤, A and four digits) don't enable the confirm button; the seventh
        // pressed below does.
        assertFalse(confirmEnabled(booking));
        press(booking, "8");
        assertTrue(confirmEnabled(booking));

        // with a trailer, its plate is needed too
        Ui.tap(booking, "否");
        // Choosing the trailer option opens a dialog, and its confirm is tapped inside the
        // dialog's own view tree, not the screen's.
        Ui.tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Ui.settle(booking);
        // With a trailer chosen the button is disabled again until the trailer plate is typed; six
        // characters were enough for it here.
        assertFalse(confirmEnabled(booking));
        click(booking, R.id.tv_end_input_1);
        press(booking, "粤C1234");
        assertTrue(confirmEnabled(booking));

        Ui.tap(booking, "B区201档口");
        Ui.tap(booking, "确认预约");
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        String detail = Ui.text(Ui.next(booking, StallAppointmentDetailActivity.class));
        assertTrue(detail, detail.contains("待审核") && detail.contains("粤A88888-粤C1234") && detail.contains("B区201档口"));
        JsonObject stored = BackendServer.records("stallBookings").get(0);
        // The stall tapped by name is stored by its id, 3 here, and the trailer plate in its own
        // field.
        assertEquals(3, stored.get("stallId").getAsInt());
        assertEquals("粤C1234", stored.get("trucksLicenseAfter").getAsString());

        Ui.tap(booking, "预约记录");
        StallAppointmentRecordActivity records = Ui.next(booking, StallAppointmentRecordActivity.class);
        // A record row shows the joined tractor and trailer plates, with the state on the next
        // line.
        assertTrue(Ui.text(records), Ui.text(records).contains("粤A88888-粤C1234\n待审核"));
        Ui.tap(records, "粤A88888-粤C1234");
        StallAppointmentDetailActivity opened = Ui.next(records, StallAppointmentDetailActivity.class);
        Ui.tap(opened, "取消预约");
        waitForToast("success");
        Ui.settle(opened);
        assertTrue(Ui.text(opened).contains("已取消"));
        assertFalse(Ui.text(opened).contains("取消预约"));
        // Cancelling sets the stored record's approvalState to 5, while the detail shows the
        // cancelled state and drops its cancel button.
        assertEquals(5, stored.get("approvalState").getAsInt());
    }

    @Test
    public void aTappedPlateCellThatIsClearedTakesTheNextKey() throws Exception {
        StallAppointMentActivity booking = open("档口预约", StallAppointMentActivity.class);
        click(booking, R.id.tv_input_1);
        press(booking, "粤A88888");
        // Tapping the third cell of a full plate makes it the target: '<' clears its 8 and B fills
        // it, so 粤A88888 becomes 粤AB8888 and the cells after it keep their digits.
        click(booking, R.id.tv_input_3);
        press(booking, "<B");
        assertEquals("粤AB8888", ((EditText) booking.findViewById(R.id.et_number_plate)).getText().toString());
    }

    @Test
    public void aFullStallCannotBePickedAndAPickedOneComesFirst() {
        StallAppointMentActivity booking = open("档口预约", StallAppointMentActivity.class);
        Ui.tap(booking, "更多档口");
        StallSelectActivity select = Ui.next(booking, StallSelectActivity.class);
        assertThrows(IllegalStateException.class, () -> Ui.tap(select, "A区102档口")); // full: not clickable
        Ui.tap(select, "确定");
        // Confirming with no stall picked shows a toast and leaves the picker open.
        assertEquals("请选择一个档口", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());

        Ui.tap(select, "B区201档口");
        Ui.tap(select, "确定");
        assertTrue(select.isFinishing());
        // The picker's result is handed back by hand, with the result code and intent it set
        // before finishing.
        shadowOf(booking).receiveResult(new Intent(booking, StallSelectActivity.class),
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Ui.settle(booking);
        // The picked stall now comes right after the more-stalls entry, ahead of the stall that
        // was listed first before.
        assertTrue(Ui.text(booking), Ui.text(booking).contains("更多档口\nB区201档口\nA区101档口"));
    }

    @Test
    public void theStallPickersOpenerAsksForThePickBack() {
        StallAppointMentActivity booking = open("档口预约", StallAppointMentActivity.class);
        StallSelectActivity.openActivity(booking, 1000);
        // The request code given to openActivity is the one the start for a result carries.
        assertEquals(1000, shadowOf(booking).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aWeighingIsBookedForARecentPlateSeenInTheRecordsAndCancelled() {
        WeighingAppointMentActivity booking = open("称重预约", WeighingAppointMentActivity.class);
        // Nothing is picked yet, so confirm starts disabled; tapping one recent plate is enough to
        // enable it.
        assertFalse(confirmEnabled(booking));
        Ui.tap(booking, "粤A11111");
        Ui.tap(booking, "确认预约");
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        String detail = Ui.text(Ui.next(booking, WeighingAppointMentDedtailActivity.class));
        assertTrue(detail, detail.contains("粤A11111") && detail.contains("待称重"));
        JsonObject stored = BackendServer.records("weighBookings").get(0);
        assertEquals("粤A11111", stored.get("license").getAsString());

        Ui.tap(booking, "预约记录");
        WeightAppointmentRecordActivity records = Ui.next(booking, WeightAppointmentRecordActivity.class);
        assertTrue(Ui.text(records), Ui.text(records).contains("粤A11111\n待称重"));
        Ui.tap(records, "待称重");
        WeighingAppointMentDedtailActivity opened = Ui.next(records, WeighingAppointMentDedtailActivity.class);
        Ui.tap(opened, "取消预约");
        waitForToast("success");
        Ui.settle(opened);
        assertTrue(Ui.text(opened).contains("已取消"));
        // A cancelled weighing booking is stored with subscribeState 0, whereas the stall and
        // parking tests read approvalState.
        assertEquals(0, stored.get("subscribeState").getAsInt());
    }

    @Test
    public void aWeighedBookingShowsItsWeightAndFeeInTheRecordsAndDetail() {
        WeighingAppointMentActivity booking = open("称重预约", WeighingAppointMentActivity.class);
        Ui.tap(booking, "预约记录");
        WeightAppointmentRecordActivity records = Ui.next(booking, WeightAppointmentRecordActivity.class);
        EditText search = records.findViewById(R.id.et_search_record);
        // The search sends the typed digits and keeps only the matching plate's row, whose lines
        // give state, weighing time, weight and fee.
        search.setText("54321");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle(records);
        String rows = Ui.text(records);
        assertFalse(rows, rows.contains("粤B12345"));
        assertTrue(rows, rows.contains("粤B54321\n待缴费\n称重时间：2025-06-10 10:02:31\n15200KG\n76.00"));

        Ui.tap(records, "待缴费");
        String detail = Ui.text(Ui.next(records, WeighingAppointMentDedtailActivity.class));
        assertTrue(detail, detail.contains("待缴费") && detail.contains("粤B54321") && detail.contains("15200KG"));
    }

    @Test
    public void aParkingPlaceIsReservedAndTheReservationCancelled() {
        ParkingReservationActivity booking = open("停车预约", ParkingReservationActivity.class);
        assertTrue(Ui.text(booking), Ui.text(booking).contains("可预约数量：4"));
        Ui.tap(booking, "粤B12345");
        Ui.tap(booking, "B区201档口");
        Ui.tap(booking, "确认预约");
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        ParkSubscribeAppDetailActivity detail = Ui.next(booking, ParkSubscribeAppDetailActivity.class);
        String shown = Ui.text(detail);
        assertTrue(shown, shown.contains("待审核") && shown.contains("粤B12345") && shown.contains("B区201档口"));
        JsonObject stored = BackendServer.records("parkBookings").get(0);
        assertEquals(2, stored.get("type").getAsInt());

        Ui.tap(detail, "取消预约");
        waitForToast("success");
        Ui.settle(detail);
        assertTrue(Ui.text(detail).contains("已取消"));
        assertEquals(5, stored.get("approvalState").getAsInt());
    }

    @Test
    public void aFullParkingPlaceIsNotPickedAndAPlateWithAReservationIsRefused() {
        ParkingReservationActivity booking = open("停车预约", ParkingReservationActivity.class);
        Ui.tap(booking, "粤B54321");
        Ui.tap(booking, "更多停车场");
        RecyclerView places = booking.findViewById(R.id.rv_park_select);
        // The full place can't be tapped, and the failed tap leaves the place list open.
        assertThrows(IllegalStateException.class, () -> Ui.tap(booking, "A区102档口"));
        assertTrue(places.isShown());
        // Position 2 is clicked through its view holder; the pick closes the list and moves that
        // place up, after the more-places entry.
        places.findViewHolderForAdapterPosition(2).itemView.performClick();
        Ui.settle(booking);
        assertFalse(places.isShown());
        assertTrue(Ui.text(booking), Ui.text(booking).contains("更多停车场\nB区201档口\nA区101档口"));

        Ui.tap(booking, "确认预约");
        // 粤B54321 already has a booking in progress, so confirm is refused and the count stays at
        // the 2 records the backend held before.
        assertEquals("该车辆已有进行中的预约", ShadowToast.getTextOfLatestToast());
        assertEquals(2, BackendServer.records("parkBookings").size());
    }
}
