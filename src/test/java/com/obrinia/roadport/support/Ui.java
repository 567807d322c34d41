package com.obrinia.roadport.support;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obrinia.roadport.R;
import com.obrinia.roadport.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import cn.com.zenvifen.repository.datasource.local.UserLocalData;

/**
 * Drives the app's screens as a user would: reads what they show, taps texts, types, and follows the
 * screens they open, letting the answers of the backend stand-in arrive on the main thread.
 */
public final class Ui {
    public static final String ENTERPRISE_PHONE = "13800000001";
    public static final String PLAIN_PHONE = "13800000002";

    private Ui() {
    }

    /** Runs the main thread until the condition holds (answers arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending answers arrive: waits until the screen's text stays the same for a while. */
    public static void settle(Activity activity) {
        String before = null;
        for (int stable = 0; stable < 5; ) {
            waitFor(() -> true);
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            String now = text(activity);
            stable = now.equals(before) ? stable + 1 : 0;
            before = now;
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(activity);
        return activity;
    }

    /** Starts the screen that the given one opened last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no screen was opened", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("opened " + intent.getComponent().getClassName() + " instead of " + type.getName());
        }
        return start(type, intent);
    }

    /** All the texts the screen shows, one per line, in layout order. */
    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** All the texts shown inside root (a screen, a dialog, a drop-down), one per line. */
    public static String text(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return String.join("\n", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof NumberPicker) {
            // a wheel shows its choice and two on each side
            NumberPicker wheel = (NumberPicker) view;
            StringBuilder shown = new StringBuilder();
            for (int value = Math.max(wheel.getMinValue(), wheel.getValue() - 2);
                    value <= Math.min(wheel.getMaxValue(), wheel.getValue() + 2); value++) {
                String choice = choice(wheel, value);
                shown.append(value == wheel.getValue() ? " [" + choice + "] " : " " + choice + " ");
            }
            texts.add(shown.toString().trim());
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Taps the shown view whose text is exactly the given one (or its nearest tappable parent). */
    public static void tap(Activity activity, String text) {
        tapIn(activity.getWindow().getDecorView(), text);
        settle(activity);
    }

    /**
     * Taps the text shown inside root (a screen, a dialog, a drop-down) as a finger would: scrolls the
     * lists until it shows, presses the nearest view that takes the touch (a list's row, a picker
     * wheel's choice), and refuses a view that is disabled or not clickable.
     */
    public static void tapIn(View root, String text) {
        View view = find(root, text);
        for (View list : lists(root)) {
            for (boolean start = true; view == null && (start || scroll(list)); start = false) {
                if (start) {
                    scrollToStart(list);
                }
                view = find(root, text);
            }
        }
        if (view == null && pickChoice(root, text)) {
            return;
        }
        assertNotNull("nothing shows \"" + text + "\":\n" + text(root), view);
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View
                && !(view.getParent() instanceof RecyclerView) && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            press(view);
        }
        waitFor(() -> true);
    }

    /** Presses a view, as a touch would: not when it is disabled or not clickable. */
    public static void press(View view) {
        if (!view.isEnabled() || !view.isClickable()) {
            throw new IllegalStateException(describe(view) + " can't be tapped (" + (view.isEnabled() ? "not clickable" : "disabled") + ")");
        }
        view.performClick();
    }

    private static String describe(View view) {
        return view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : view.getClass().getSimpleName();
    }

    /** The shown lists inside root that hold rows only while they are on screen. */
    private static List<View> lists(View root) {
        List<View> lists = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return lists;
        }
        if (root instanceof RecyclerView || root instanceof AbsListView) {
            lists.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                lists.addAll(lists(((ViewGroup) root).getChildAt(i)));
            }
        }
        return lists;
    }

    private static void scrollToStart(View list) {
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(0);
        } else {
            ((AbsListView) list).setSelection(0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls a list on by half its size; false at its end. */
    private static boolean scroll(View list) {
        boolean down = list.canScrollVertically(1);
        if (!down && !list.canScrollHorizontally(1)) {
            return false;
        }
        if (list instanceof AbsListView) {
            ((AbsListView) list).scrollListBy(list.getHeight() / 2);
        } else {
            list.scrollBy(down ? 0 : list.getWidth() / 2, down ? list.getHeight() / 2 : 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Turns the first picker wheel inside root that offers the text to it, as a finger does. */
    private static boolean pickChoice(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof NumberPicker) {
            NumberPicker wheel = (NumberPicker) root;
            for (int value = wheel.getMinValue(); value <= wheel.getMaxValue(); value++) {
                if (text.equals(choice(wheel, value))) {
                    ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                            ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
                    return true;
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (pickChoice(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String choice(NumberPicker wheel, int value) {
        String[] names = wheel.getDisplayedValues();
        return names == null ? String.valueOf(value) : names[value - wheel.getMinValue()];
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void type(Activity activity, int id, String text) {
        EditText editText = activity.findViewById(id);
        editText.setText(text);
        settle(activity);
    }

    /** Robolectric starts no service by itself: runs those the app asked to start, as the system would. */
    public static void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in through the sign-in screen with the SMS code that the backend stand-in issued. */
    public static void signIn(String phone) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        tap(login, "获取验证码");
        waitFor(() -> BackendServer.smsCode(phone) != null);
        type(login, R.id.et_code, BackendServer.smsCode(phone));
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> !UserLocalData.getInstance(login).getAuthorization().isEmpty() && login.isFinishing());
    }
}
