/*
 * Gives tests a user's view of Robolectric screens. A screen's shown views are gathered in layout
 * order and turned into one line of text each. Tests then search that text for a given string and
 * tap, scroll or type into the matching view. Every action ends by running the main looper, and
 * most end with settle, which keeps running it until the screen's text stops changing, so that
 * answers BackendServer sends on other threads land before the next check. next and
 * runStartedServices start the screens and services the app asked for, and signIn chains these
 * steps through the login screen.
 */
package com.obrinia.roadport.support;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Rect;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obrinia.roadport.R;
import com.obrinia.roadport.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import cn.com.zenvifen.repository.datasource.local.UserLocalData;

/**
 * Drives the app's screens as a user would: reads what they show, taps texts, types, and follows the
 * screens they open, letting the answers of the backend stand-in arrive on the main thread.
 */
public final class Ui {
    /**
     * Numbers passed to signIn, which waits until BackendServer has issued an SMS code for the
     * number given.
     */
    public static final String ENTERPRISE_PHONE = "13800000001";
    public static final String PLAIN_PHONE = "13800000002";

    private Ui() {
    }

    /** Runs the main thread until the condition holds (answers arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is fifteen seconds. The condition is tested after each idle pass, so a
        // condition that already holds returns after a single pass; this is how waitFor(() ->
        // true) drains the main looper exactly once.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, which ends the loop.
                fail("timed out waiting");
            }
            try {
                // The short sleep gives other threads time to post their answers before the next
                // idle pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending answers arrive: waits until the screen's text stays the same for a while. */
    public static void settle(Activity activity) {
        // There is no deadline of its own: it returns only after five readings in a row equal the
        // one before.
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
            // The first reading is compared with null and so resets the count. Even on a still
            // screen, at least six rounds run, about 360 ms of sleep in all.
            stable = now.equals(before) ? stable + 1 : 0;
            before = now;
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start and resume and makes it visible; settle
        // then waits for its first answers.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(activity);
        return activity;
    }

    /** Starts the screen that the given one opened last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // The given screen's own started intents are checked first, then the Application's, for
        // screens opened from the application context.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no screen was opened", intent);
        // Only the class name is compared, so an intent for the wrong screen fails here instead of
        // starting that screen.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("opened " + intent.getComponent().getClassName() + " instead of " + type.getName());
        }
        // The recorded intent, extras included, is what the new screen receives.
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
        // Texts are joined with newlines, so lines of one multi-line text and texts of
        // neighbouring views both read as separate lines; tests match pairs with contains("a\nb").
        return String.join("\n", texts);
    }

    private static void collect(View root, List<String> texts) {
        for (View view : shown(root)) {
            if (view instanceof NumberPicker) {
                // a wheel shows its choice and two on each side
                NumberPicker wheel = (NumberPicker) view;
                StringBuilder shown = new StringBuilder();
                // The window holds at most five values, clipped to the wheel's range. For example,
                // with min 0, max 10 and value 1 it covers 0 to 3 and yields "0  [1]  2  3". There
                // are two spaces between entries because each entry adds its own space on both
                // sides.
                for (int value = Math.max(wheel.getMinValue(), wheel.getValue() - 2);
                        value <= Math.min(wheel.getMaxValue(), wheel.getValue() + 2); value++) {
                    String choice = choice(wheel, value);
                    shown.append(value == wheel.getValue() ? " [" + choice + "] " : " " + choice + " ");
                }
                texts.add(shown.toString().trim());
            } else if (view instanceof TextView) {
                CharSequence text = shownText((TextView) view);
                // An empty text with no hint adds no line.
                if (text.length() > 0) {
                    // a password field shows its typed text as dots, its hint as it is
                    boolean hidden = ((TextView) view).getTransformationMethod() instanceof PasswordTransformationMethod
                            && ((TextView) view).getText().length() > 0;
                    // Each typed character becomes one dot, so "abc" reads as "•••".
                    texts.add(hidden ? text.toString().replaceAll(".", "•") : text.toString());
                }
            } else if (view instanceof KeyboardView && ((KeyboardView) view).getKeyboard() != null) {
                // a keyboard draws its keys: their labels, one line
                StringBuilder keys = new StringBuilder();
                for (Keyboard.Key key : ((KeyboardView) view).getKeyboard().getKeys()) {
                    // Keys whose label is null add nothing.
                    keys.append(key.label == null ? "" : " " + key.label);
                }
                texts.add(keys.toString().trim());
            } else if (view instanceof WebView) {
                // the page: the text of loaded data, else the address (StartApp shows that page's text);
                // a javascript: address is a script run in the page shown
                ShadowWebView web = shadowOf((WebView) view);
                // Data given to loadDataWithBaseURL wins over data given to loadData; the last URL
                // is used only when neither was called.
                String data = web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
                        : web.getLastLoadData() != null ? web.getLastLoadData().data : null;
                String url = web.getLastLoadedUrl();
                if (data != null) {
                    // Tags are replaced with spaces, so "<p>Hi</p>" becomes "Hi" after the trim.
                    texts.add(data.replaceAll("<[^>]*>", " ").trim());
                } else if (url != null && !url.startsWith("javascript:")) {
                    texts.add("[page " + url + "]");
                }
            }
        }
    }

    /**
     * The views shown inside root, root first, in layout order: the visible ones, and of a pager only
     * the page on screen (it keeps its neighbours laid out beside it); a picker wheel without its parts.
     */
    public static List<View> shown(View root) {
        List<View> views = new ArrayList<>();
        addShown(root, views);
        return views;
    }

    private static void addShown(View view, List<View> views) {
        // GONE and INVISIBLE views are skipped together with all their descendants.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        views.add(view);
        // A NumberPicker's own children are not walked, because collect reads the wheel's values
        // instead.
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // position is read from the child's ViewPager.LayoutParams by reflection. Decor
                // children are always kept, whatever page is current.
                if (!(group instanceof ViewPager) || ((ViewPager.LayoutParams) child.getLayoutParams()).isDecor
                        || (int) ReflectionHelpers.getField(child.getLayoutParams(), "position") == ((ViewPager) group).getCurrentItem()) {
                    addShown(child, views);
                }
            }
        }
    }

    /** Taps the shown view whose text is exactly the given one (or its nearest tappable parent). */
    public static void tap(Activity activity, String text) {
        tapIn(activity.getWindow().getDecorView(), text);
        settle(activity);
    }

    public static void tapIn(View root, String text) {
        tapIn(root, text, 1);
    }

    /**
     * Taps the n-th (from 1) view that shows the text inside root (a screen, a dialog, a drop-down) as
     * a finger would: scrolls the lists until it shows, presses the nearest view that takes the touch
     * (a list's row, or what lies under a text that nothing above takes the touch for, a picker wheel's
     * choice), and refuses a view that is disabled or not clickable.
     */
    public static void tapIn(View root, String text, int nth) {
        // The screen as it stands is searched first. Only if that fails is each list rewound to
        // its start and then paged forward half a screen at a time, searching after each step,
        // until the text appears or the list ends.
        View view = find(root, text, nth);
        for (View list : lists(root)) {
            // On the first round, start short-circuits the condition, so the list is rewound
            // without scrolling. Later rounds call scroll, which ends the loop by returning false
            // at the list's end.
            for (boolean start = true; view == null && (start || scroll(list, 1)); start = false) {
                if (start) {
                    scrollToStart(list);
                }
                view = find(root, text, nth);
            }
        }
        // A wheel's values are not views, so a text found nowhere may still be a wheel choice.
        // Picking one returns without the looper pass at the end.
        if (view == null && pickChoice(root, text)) {
            return;
        }
        assertNotNull("nothing shows \"" + text + "\":\n" + text(root), view);
        View target = view;
        // Climbs to the nearest ancestor that takes clicks. It stops at a direct child of a
        // RecyclerView or AdapterView, so the row itself is tapped, and it also stops at the root
        // view.
        while (!target.isClickable() && !target.hasOnClickListeners() && target.getParent() instanceof View
                && !(target.getParent() instanceof RecyclerView) && !(target.getParent() instanceof AdapterView)) {
            target = (View) target.getParent();
        }
        Rect shown = new Rect();
        // AdapterView rows are reported through performItemClick with the row's position and id,
        // as the list's own touch handling does, rather than through the row's click listener.
        if (target.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
        } else if (!target.isClickable() && !target.hasOnClickListeners() && view.getGlobalVisibleRect(shown)) {
            // nothing above the text takes the touch: it falls through to what lies under it
            View under = touched(root, shown.centerX(), shown.centerY());
            if (under == null) {
                throw new IllegalStateException("\"" + text + "\" can't be tapped (nothing there takes the touch)");
            }
            press(under);
        } else {
            press(target);
        }
        // Runs what the click posted. tap settles afterwards, but tapIn on its own does no more
        // than this.
        waitFor(() -> true);
    }

    /** What a finger on that point inside the view meets: the deepest shown clickable view there, or null. */
    public static View touched(View view, int x, int y) {
        Rect shown = new Rect();
        // A view that is hidden, off screen or not under the point ends the search in this branch.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried last first, since later children are drawn on top and so meet the
            // finger first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = touched(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // A non-clickable view returns null, so its parent goes on to its earlier children and
        // then to itself.
        return view.isClickable() ? view : null;
    }

    /** Presses a view, as a touch would: not when it is disabled or not clickable. */
    public static void press(View view) {
        // Throws IllegalStateException, which tests expect with assertThrows for rows that must
        // refuse a tap.
        if (!view.isEnabled() || !view.isClickable()) {
            throw new IllegalStateException(describe(view) + " can't be tapped (" + (view.isEnabled() ? "not clickable" : "disabled") + ")");
        }
        // performClick calls the click handling directly; no touch events are sent.
        view.performClick();
    }

    private static String describe(View view) {
        return view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : view.getClass().getSimpleName();
    }

    /** The shown lists inside root that hold rows only while they are on screen. */
    public static List<View> lists(View root) {
        List<View> lists = new ArrayList<>();
        for (View view : shown(root)) {
            // Only these two kinds hold rows just while they are on screen, so their rows may need
            // scrolling before they exist.
            if (view instanceof RecyclerView || view instanceof AbsListView) {
                lists.add(view);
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
        // Runs what the jump posted to the main thread before the next search.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls a list on (-1: back) by half its size; false at its end. */
    public static boolean scroll(View list, int direction) {
        // Vertical scrolling is used when possible, otherwise horizontal. Returns true whenever
        // the list could move at all.
        boolean down = list.canScrollVertically(direction);
        if (!down && !list.canScrollHorizontally(direction)) {
            return false;
        }
        if (list instanceof AbsListView) {
            ((AbsListView) list).scrollListBy(direction * list.getHeight() / 2);
        } else {
            // For example, a vertical list 800 px tall moves 400 px per call, and a horizontal one
            // moves half its width.
            list.scrollBy(down ? 0 : direction * list.getWidth() / 2, down ? direction * list.getHeight() / 2 : 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Turns the first picker wheel inside root that offers the text to it, as a finger does. */
    private static boolean pickChoice(View root, String text) {
        for (View view : shown(root)) {
            if (view instanceof NumberPicker) {
                NumberPicker wheel = (NumberPicker) view;
                for (int value = wheel.getMinValue(); value <= wheel.getMaxValue(); value++) {
                    if (text.equals(choice(wheel, value))) {
                        // Calls the wheel's private setter with notify set to true, so the wheel's
                        // value-change listener runs as it would for a finger.
                        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static String choice(NumberPicker wheel, int value) {
        String[] names = wheel.getDisplayedValues();
        // Displayed values are indexed from the minimum: with min 1 and names {"a","b"}, value 2
        // reads "b". Without names, the number itself is shown.
        return names == null ? String.valueOf(value) : names[value - wheel.getMinValue()];
    }

    /** What a text view shows: its text, or its hint while it has none. */
    private static CharSequence shownText(TextView view) {
        // With a null hint, the empty text is returned, and collect then skips it.
        return view.getText().length() > 0 || view.getHint() == null ? view.getText() : view.getHint();
    }

    /** The n-th shown view whose text is the given one; else whose text has it as one of its lines. */
    private static View find(View root, String text, int nth) {
        // Exact matches are tried across the whole tree before line matches, and the count
        // restarts for the second pass. For example, with nth 2, a view "X" and a later view
        // "A\nX", the first pass counts only one match and finds nothing. The second pass counts
        // "X" again as a line match and returns "A\nX".
        for (boolean line : new boolean[] {false, true}) {
            int n = nth;
            for (View view : shown(root)) {
                if (view instanceof TextView && (line ? Arrays.asList(shownText((TextView) view).toString().split("\n")).contains(text)
                        : text.contentEquals(shownText((TextView) view))) && --n == 0) {
                    return view;
                }
            }
        }
        return null;
    }

    public static void type(Activity activity, int id, String text) {
        EditText editText = activity.findViewById(id);
        // setText runs the field's text watchers at once; settle then lets any answers they
        // started arrive.
        editText.setText(text);
        settle(activity);
    }

    /** Robolectric starts no service by itself: runs those the app asked to start, as the system would. */
    public static void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        // The queue is polled again after each service runs, so services started from another
        // service's startCommand are run too.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                // Each service gets create, then startCommand with flags 0 and start id 1.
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
        // Asks the backend for a code; waitFor then polls BackendServer until it has issued one
        // for this number.
        tap(login, "获取验证码");
        waitFor(() -> BackendServer.smsCode(phone) != null);
        type(login, R.id.et_code, BackendServer.smsCode(phone));
        // Clicked directly, without press's enabled and clickable check.
        login.findViewById(R.id.btn_login).performClick();
        // Sign-in counts as done once an authorization is stored and the login screen has finished
        // itself.
        waitFor(() -> !UserLocalData.getInstance(login).getAuthorization().isEmpty() && login.isFinishing());
    }
}
