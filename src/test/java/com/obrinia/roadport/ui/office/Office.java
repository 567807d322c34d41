package com.obrinia.roadport.ui.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrinia.roadport.support.Ui;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What Ui lacks for these screens: taps in dialogs and drop-downs, results handed back, timers. */
final class Office {
    private Office() {
    }

    /** Taps 提交 and expects the given refusal toast. */
    static void refused(Activity activity, String toast) {
        ShadowToast.reset();
        Ui.tap(activity, "提交");
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static View dropDown() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Hands the result of a finished screen to the screen that opened it, as the system does. */
    static void returnTo(Activity caller, Activity done) {
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        Ui.settle(caller);
    }

    /** Lets time pass on the main thread (the screens' delayed loads, the downloader's messages). */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the shown text inside root (a dialog, a drop-down), or its nearest tappable parent. */
    static void tapIn(View root, String text) {
        for (TextView shown : shown(root, new ArrayList<>())) {
            if (text.contentEquals(shown.getText())) {
                View view = shown;
                while (!view.hasOnClickListeners() && view.getParent() instanceof View
                        && !(view.getParent() instanceof RecyclerView)) {
                    view = (View) view.getParent();
                }
                view.performClick();
                Ui.waitFor(() -> true);
                return;
            }
        }
        fail("nothing shows \"" + text + "\":\n" + texts(root));
    }

    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        for (TextView shown : shown(root, new ArrayList<>())) {
            out.append(shown.getText()).append('\n');
        }
        return out.toString();
    }

    private static List<TextView> shown(View view, List<TextView> out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add((TextView) view);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
