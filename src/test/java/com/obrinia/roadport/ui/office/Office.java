/*
 * Static helpers shared by the office tests. They cover checking a refusal toast, reaching the
 * latest dialog or popup, handing a finished screen's result back and passing main-looper time.
 * dialog() and dropDown() return whatever Robolectric saw last, so call them right after the tap
 * that shows the wanted one.
 */
package com.obrinia.roadport.ui.office;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.obrinia.roadport.support.Ui;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What Ui lacks for these screens: the dialog and drop-down shown, refusals, results handed back, timers. */
final class Office {
    private Office() {
    }

    /** Taps 提交 and expects the given refusal toast. */
    static void refused(Activity activity, String toast) {
        // The toast record is reset first so an older toast cannot satisfy the check. If the tap
        // raises no toast, the latest text is null and the assertion fails.
        ShadowToast.reset();
        Ui.tap(activity, "提交");
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static View dropDown() {
        // Returns the content of the application's latest popup window; the list filters show
        // their options this way.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Hands the result of a finished screen to the screen that opened it, as the system does. */
    static void returnTo(Activity caller, Activity done) {
        // The caller is settled after receiving the result, so whatever it reloads is shown before
        // the next assertion.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        Ui.settle(caller);
    }

    /** Lets time pass on the main thread (the screens' delayed loads, the downloader's messages). */
    static void later(long millis) {
        // idleFor runs the main-looper tasks that fall due within the given time without real
        // sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
