/*
 * Runs the app as an interactive text console under Robolectric. It launches the main activity,
 * then reads commands from standard input, applies each one as a touch, a key, a system answer or
 * a clock step, and prints the screen after it. Under Robolectric, startActivity only records
 * intents, so follow() replays them. It builds each activity through an ActivityController, keeps
 * a stack of Screen records, closes finished screens and hands their results back. tick() moves
 * the looper clock and pumps view scrolls, and a failing command is printed without ending the
 * loop.
 */
package com.obrinia.roadport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import backend.BackendServer;

/**
 * The app as its users run it here: the backend stand-in, then the launcher under Robolectric. This
 * class plays the phone, and holds no app code: the user's taps, keys and scrolls, and the system's
 * parts (the screen stack with its results and resumes, the picker and the scanner, permissions,
 * position, services, time, and {@code am start}). It prints what the screen shows, the open dialog
 * or drop-down and new toasts, then takes one command a line from standard input (README lists them).
 * Run by the README's start command (not part of the test suite).
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * The Robolectric application; started activities, toasts and popups are all read from its
     * shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** The open screens, the top first. */
    private final Deque<Screen> screens = new ArrayDeque<>();
    /** The system screen (picker or scanner) that waits for the user's answer, or null. */
    private Screen system;
    /**
     * How many toasts show() has already printed, so each toast is printed once.
     */
    private int toastsShown;
    /** The device's position, reported again each second; null until set. */
    private Location position;
    /**
     * The last permission request printed, compared by identity so that only a new request is
     * announced.
     */
    private ShadowActivity.PermissionsRequest permissionsAsked;

    /** An open screen, with the request that opened it (requestCode -1: no result asked). */
    private static final class Screen {
        /**
         * Null for the picker or scanner record, which has no activity; activity() is never called
         * on that record.
         */
        final ActivityController<? extends Activity> controller;
        /**
         * The activity that started this one and gets its result when it closes; null for the
         * first screen.
         */
        final Activity opener;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Activity opener, Intent intent, int requestCode) {
            this.controller = controller;
            this.opener = opener;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    @Test
    public void run() throws Exception {
        // The launch only records the intent; follow() then builds and shows the activity.
        app.startActivity(new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        follow();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Ends at end of input or on a line reading quit; each line runs its command, then one
        // second of time, then what the system does next.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                command(line.trim());
                tick();
                follow();
            } catch (Throwable e) {
                System.out.println("! " + e.getMessage());
            }
            show();
        }
    }

    private void command(String line) throws Exception {
        // At most three parts, so the third word of type keeps its spaces; rest is everything
        // after the first word, for commands whose argument may contain spaces.
        String[] words = line.split(" ", 3);
        String rest = line.indexOf(' ') < 0 ? "" : line.substring(line.indexOf(' ') + 1);
        switch (words[0]) {
            case "tap":
                tap(rest);
                break;
            case "click":
                // Without a percent, the touch lands in the middle of the view.
                click(view(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 50);
                break;
            case "scroll":
                // Any word but up scrolls down.
                int direction = rest.equals("up") ? -1 : 1;
                // get(0) is the topmost shown layer: the dialog if one is open, else the
                // drop-down, else the screen; anyMatch stops at the first list for which Ui.scroll
                // returns true.
                if (!Ui.lists(layers().get(0)).stream().anyMatch(list -> Ui.scroll(list, direction))) {
                    throw new IllegalStateException("nothing here scrolls " + (direction > 0 ? "down" : "up"));
                }
                break;
            case "key":
                // The last layer is always the screen, so keys are searched on the screen even
                // while a dialog is open.
                if (!pressKey(layers().get(layers().size() - 1), rest)) {
                    throw new IllegalArgumentException("no key " + rest + " shows");
                }
                break;
            case "pull":
                pull(Ui.lists(layers().get(0)).stream().findFirst().orElseThrow(() -> new IllegalStateException("no list shows")));
                break;
            case "swipe":
                ViewPager pager = (ViewPager) view(words[1]);
                // A left swipe brings the next page, as a finger moving left does; tick() then
                // pumps the scroll this starts until it ends.
                pager.setCurrentItem(pager.getCurrentItem() + (words[2].equals("left") ? 1 : -1));
                break;
            case "type":
                ((EditText) view(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "search":
                ((TextView) view(words[1])).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                break;
            case "back":
                back();
                break;
            case "sms":
                // Prints the code the backend server issued for that phone, as the user would read
                // it from the SMS.
                System.out.println("SMS code: " + BackendServer.smsCode(words[1]));
                break;
            case "pick":
                // The path is made absolute before it becomes a file Uri, so a relative path
                // resolves against the run's working directory.
                answer(new Intent().setData(Uri.fromFile(new File(rest).getAbsoluteFile())), "picker");
                break;
            case "scan":
                answer(new Intent().putExtra(Intents.Scan.RESULT, rest), "scanner");
                break;
            case "grant":
                // The short name gets the prefix, so grant CAMERA grants
                // android.permission.CAMERA.
                shadowOf(app).grantPermissions("android.permission." + words[1]);
                break;
            case "position":
                // Only stored here; tick() reports it to the LocationManager on each step.
                position = new Location(LocationManager.GPS_PROVIDER);
                position.setLatitude(Double.parseDouble(words[1]));
                position.setLongitude(Double.parseDouble(words[2]));
                break;
            case "wait":
                // Moves the looper in 100 ms steps and also sleeps in real time, so threads
                // outside the looper can progress between steps; wait 1.5 makes 15 steps.
                for (long ms = (long) (Double.parseDouble(words[1]) * 1000); ms > 0; ms -= 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                }
                break;
            case "start":
                // words[2] already holds everything after the activity name, so the extras are
                // split on spaces again; a value containing a space cannot be passed.
                app.startActivity(amStart(words[1], words.length > 2 ? words[2].split(" ") : new String[0]));
                break;
            default:
                System.out.println("? tap <text>[#n] | click <view id>[#n] [percent across] | type <view id>[#n] <text> | search <view id>"
                        + " | key <label> | swipe <view id> left|right | scroll [up] | pull"
                        + " | back | sms <phone> | pick <file> | scan <code> | grant <permission>"
                        + " | position <latitude> <longitude> | wait <seconds> | start <activity> [extras] | quit");
        }
        // Runs for every command, unknown ones included, passing the top screen's activity to
        // Ui.settle before tick and show read it.
        Screen screen = screens.peek();
        if (screen != null) {
            Ui.settle(screen.activity());
        }
    }

    /** Taps the text in the open dialog, else the drop-down, else the screen: first where it shows, then scrolling. */
    private void tap(String line) {
        // text#n: the n-th view that shows the text
        Matcher nth = Pattern.compile("(.+)#(\\d+)").matcher(line);
        // With a #n suffix, the text is what precedes it and n picks the occurrence: OK#2 taps the
        // second OK.
        String text = nth.matches() ? nth.group(1) : line;
        List<View> layers = layers();
        // List.sort is stable and false sorts first, so layers whose text contains the target move
        // ahead while keeping the dialog, drop-down, screen order among themselves.
        layers.sort(Comparator.comparing(layer -> !Ui.text(layer).contains(text)));
        // Tries each layer in turn: an AssertionError from Ui.tapIn moves on to the next layer,
        // and only the last layer's error is rethrown.
        for (int i = 0; ; i++) {
            try {
                Ui.tapIn(layers.get(i), text, nth.matches() ? Integer.parseInt(nth.group(2)) : 1);
                return;
            } catch (AssertionError e) {
                if (i == layers.size() - 1) {
                    throw e;
                }
            }
        }
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so it counts only while it still shows.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private PopupWindow dropDown() {
        // Only the latest popup window is considered, and only while it shows.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The open dialog, the drop-down and the screen, those shown, in that order. */
    private List<View> layers() {
        List<View> layers = new ArrayList<>();
        if (dialog() != null) {
            layers.add(dialog().getWindow().getDecorView());
        }
        if (dropDown() != null) {
            layers.add(dropDown().getContentView());
        }
        // Checked after the dialog and drop-down are gathered, so every command that reads the
        // layers fails with this message while no screen is open.
        if (screens.isEmpty()) {
            throw new IllegalStateException("no screen is open (start <activity> opens one)");
        }
        layers.add(screens.peek().activity().getWindow().getDecorView());
        return layers;
    }

    /** The view with this id ({@code id#n}: the n-th of that id, from 1) in the open dialog, drop-down or screen. */
    private View view(String name) {
        String[] parts = name.split("#");
        // getIdentifier returns 0 for an unknown name and the filter refuses id 0, so a bad name
        // finds nothing instead of matching views that have no id.
        int id = app.getResources().getIdentifier(parts[0], "id", app.getPackageName());
        int n = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
        // The top layer is searched first, and the first layer holding the id decides: with fewer
        // than n matches the search stops there and fails, without looking lower.
        for (View layer : layers()) {
            List<View> found = Ui.shown(layer).stream().filter(view -> id != 0 && view.getId() == id).collect(Collectors.toList());
            if (!found.isEmpty()) {
                if (found.size() < n) {
                    break;
                }
                return found.get(n - 1);
            }
        }
        throw new IllegalArgumentException("no view " + name + " shows");
    }

    /**
     * A finger on the view, at that percent of its width (50: the middle): the deepest clickable view
     * under it, else the nearest clickable parent, takes the touch.
     */
    private static void click(View view, int percentAcross) {
        Rect area = new Rect();
        view.getGlobalVisibleRect(area);
        // The point is percentAcross of the visible width at the vertical centre: for a view
        // showing from x=100 to 300 and 25, x is 100 + 200·25/100 = 150.
        View hit = Ui.touched(view, area.left + area.width() * percentAcross / 100, area.centerY());
        // When Ui.touched finds nothing, climbs to the first clickable ancestor, stopping at the
        // root if none is clickable.
        while (hit == null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        Ui.press(hit != null ? hit : view);
    }

    /** A finger drags the list down from its top, as to refresh it, and lets go. */
    private void pull(View list) {
        Rect area = new Rect();
        list.getGlobalVisibleRect(area);
        View window = list.getRootView();
        // Layouts already refreshing before the drag, so that only those the pull set refreshing
        // get their listener called below.
        List<View> refreshing = refreshing(window);
        long down = SystemClock.uptimeMillis();
        // The drag covers 400 dp, converted to pixels by the display density.
        float distance = 400 * app.getResources().getDisplayMetrics().density;
        // Twelve events 20 ms apart: a down 10 px below the list's visible top, ten moves each a
        // tenth further, and an up at the full distance, since step 11 is capped to 10.
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float y = area.top + 10 + distance * Math.min(step, 10) / 10;
            MotionEvent event = MotionEvent.obtain(down, down + step * 20, action, area.centerX(), y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
            // Lets the looper run 20 ms after each event, matching the event times.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // A second for the layout's animations to run before checking which layouts now refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // a SwipeRefreshLayout tells its listener when its spinner's view animation ends, which
        // Robolectric's animation runner never reports to the view: tell it, as that end would
        for (View layout : refreshing(window)) {
            if (!refreshing.contains(layout)) {
                // The listener is private, so it is read by reflection under the field name
                // mListener.
                ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
            }
        }
    }

    private static List<View> refreshing(View window) {
        return Ui.shown(window).stream().filter(view -> view instanceof SwipeRefreshLayout
                && ((SwipeRefreshLayout) view).isRefreshing()).collect(Collectors.toList());
    }

    /** Presses the key of a shown keyboard that bears the text, as a finger does. */
    private static boolean pressKey(View root, String text) {
        // Only keyboards that have a Keyboard set are searched, and labels must match exactly, so
        // a key that has no label cannot be pressed this way.
        for (View view : Ui.shown(root)) {
            if (view instanceof KeyboardView && ((KeyboardView) view).getKeyboard() != null) {
                for (Keyboard.Key key : ((KeyboardView) view).getKeyboard().getKeys()) {
                    if (key.label != null && text.contentEquals(key.label)) {
                        // getOnKeyboardActionListener is not public, so it is called by
                        // reflection; the key goes out as press, key and release, with its first
                        // code as the primary one.
                        KeyboardView.OnKeyboardActionListener keys = ReflectionHelpers.callInstanceMethod(view, "getOnKeyboardActionListener");
                        keys.onPress(key.codes[0]);
                        keys.onKey(key.codes[0], key.codes);
                        keys.onRelease(key.codes[0]);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The Back key: closes the dialog or drop-down, else goes to the screen. */
    private void back() {
        // The order follows what covers what: the dialog, then the drop-down, then an open picker
        // or scanner, which back cancels, then the top screen.
        if (dialog() != null) {
            dialog().onBackPressed();
        } else if (dropDown() != null) {
            dropDown().dismiss();
        } else if (system != null) {
            // open() stores the picker as an intent without a component and the scanner as one
            // with a component; a null answer reports a cancel.
            answer(null, system.intent.getComponent() == null ? "picker" : "scanner");
        } else if (!screens.isEmpty()) {
            screens.peek().activity().onBackPressed();
        }
    }

    /** The picker or scanner hands the user's answer (null: cancelled) to the screen that asked. */
    private void answer(Intent data, String what) {
        // Fails unless the waiting system screen is the kind named: a picker must have no
        // component and a scanner must have one.
        if (system == null || (system.intent.getComponent() == null) != what.equals("picker")) {
            throw new IllegalStateException("no " + what + " is open");
        }
        Screen asked = system;
        // Cleared before the result is delivered, so an exception in the app's result handling
        // still leaves no system screen waiting.
        system = null;
        // receiveResult finds the request code from the intent the opener started, which is why
        // the stored Intent is passed back.
        shadowOf(asked.opener).receiveResult(asked.intent, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    }

    /**
     * The time a step takes the user: the device's clock moves on a second, and its position (if
     * set) is reported again through Android's LocationManager, as a device does about once a second.
     * The screen draws its frames, which Robolectric's host does not: each shown view computes its
     * scroll, frame by frame until nothing moves, so a scroll under way (a pager turning its page)
     * ends where it does on a device.
     */
    private void tick() {
        // One second of looper time per command, before any frames are drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String before;
        // Draws 16 ms frames until the joined scroll positions are the same two frames running, so
        // a page turn finishes within one tick.
        String after = scrolls();
        do {
            before = after;
            after = frame();
        } while (!after.equals(before));
        if (position != null) {
            // A copy stamped with the current wall clock and elapsed time, so listeners get a
            // fresh fix each second and not the one set once.
            Location now = new Location(position);
            now.setTime(System.currentTimeMillis());
            now.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(now);
        }
    }

    /** Draws a frame after 16 ms: each shown view computes its scroll. Returns where they all stand. */
    private String frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // With no screen there are no layers, and layers() would throw.
        if (!screens.isEmpty()) {
            layers().forEach(layer -> Ui.shown(layer).forEach(View::computeScroll));
        }
        return scrolls();
    }

    private String scrolls() {
        // Every shown view's scroll offsets joined into one string, such as 0,0 720,0; it is only
        // compared for equality.
        return screens.isEmpty() ? "" : layers().stream().flatMap(layer -> Ui.shown(layer).stream())
                .map(view -> view.getScrollX() + "," + view.getScrollY()).collect(Collectors.joining(" "));
    }

    /** As {@code am start}: an activity of the manifest (its name or a part after a dot) and extras --es/--ei/--esal key value. */
    private Intent amStart(String name, String[] extras) throws Exception {
        // NEW_TASK is needed because the intent is started from the application context, not from
        // an activity.
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (ActivityInfo activity : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Matches the full class name or its ending after a dot, so start MainActivity finds
            // ui.main.MainActivity; if several match, the last one listed wins.
            if (activity.name.equals(name) || activity.name.endsWith("." + name)) {
                intent.setClassName(app, activity.name);
            }
        }
        if (intent.getComponent() == null) {
            throw new IllegalArgumentException("no activity " + name + " in the manifest");
        }
        // Extras come in threes (flag, key, value), and a trailing incomplete group is ignored:
        // --ei n 5 --esal tags a,b puts the int 5 and the list [a, b]; any other flag puts a
        // string.
        for (int i = 0; i + 2 < extras.length; i += 3) {
            String key = extras[i + 1];
            String value = extras[i + 2];
            switch (extras[i]) {
                case "--ei":
                    intent.putExtra(key, Integer.parseInt(value));
                    break;
                case "--esal":
                    intent.putStringArrayListExtra(key, new ArrayList<>(Arrays.asList(value.split(","))));
                    break;
                default:
                    intent.putExtra(key, value);
            }
        }
        return intent;
    }

    /**
     * Does what the system does after a step, until nothing is left to do: runs the services the app
     * started, closes the finished screens and opens the screens the app started.
     */
    private void follow() {
        // Repeats until a pass changes nothing, since opening or closing a screen can start
        // services or further screens.
        for (boolean changed = true; changed; ) {
            changed = false;
            Ui.runStartedServices();
            // Loops over a copy because close() removes entries from the stack.
            for (Screen screen : new ArrayList<>(screens)) {
                if (screen.activity().isFinishing()) {
                    close(screen);
                    changed = true;
                }
            }
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; changed = true) {
                // every start is logged in both lists, with requestCode -1 when no result was asked
                int requestCode = shadowOf(app).getNextStartedActivityForResult().requestCode;
                // The current top screen is taken as the opener; the first launch has none.
                open(intent, screens.isEmpty() ? null : screens.peek().activity(), requestCode);
            }
        }
    }

    /** Closes a screen; for the top one, hands its result to the screen that asked and resumes the one below. */
    private void close(Screen done) {
        // Only the top screen is resumed, so only it needs pause and stop before destroy; open()
        // already stopped the screens below.
        boolean top = done == screens.peek();
        screens.remove(done);
        if (top) {
            done.controller.pause().stop();
        }
        done.controller.destroy();
        Screen below = screens.peek();
        if (top && below != null) {
            // The screen below is restarted, then gets the result, then resumes, matching
            // Android's delivery of onActivityResult before onResume.
            below.controller.restart();
            // requestCode -1 means no result was asked for, and the first screen has no opener.
            if (done.requestCode >= 0 && done.opener != null) {
                ShadowActivity shadow = shadowOf(done.activity());
                shadowOf(done.opener).receiveResult(done.intent, shadow.getResultCode(), shadow.getResultIntent());
            }
            below.controller.resume();
            Ui.settle(below.activity());
        }
    }

    /** Opens a started screen; the picker and the scanner are the system's, and wait for the user's answer. */
    private void open(Intent intent, Activity opener, int requestCode) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return; // the system's permission question: shown with the screen, answered by grant
        }
        Class<? extends Activity> type = null;
        try {
            // An implicit intent, or a component naming a class not on the classpath, leaves type
            // null, and such an intent is treated as the system's.
            type = intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // not an activity of this app
        }
        // Implicit intents and the scanner's CaptureActivity are never built; only a picker action
        // or a scanner started for a result waits in system, and anything else is just printed.
        if (type == null || CaptureActivity.class.isAssignableFrom(type)) {
            boolean picker = type == null && (Intent.ACTION_GET_CONTENT.equals(intent.getAction()) || Intent.ACTION_PICK.equals(intent.getAction()));
            if ((picker || type != null) && requestCode >= 0) {
                // Kept without a controller until answer() or back() delivers its result; a second
                // such screen replaces the first.
                system = new Screen(null, opener, intent, requestCode);
                System.out.println("(the " + (picker ? "picker" : "scanner") + " is open: " + (picker ? "pick <file>" : "scan <code>") + ", or back)");
            } else {
                System.out.println("(the system opened " + intent + ")");
            }
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // Every screen is finished and closed from the top down before the new one opens.
            while (!screens.isEmpty()) {
                screens.peek().activity().finish();
                close(screens.peek());
            }
        } else if (!screens.isEmpty()) {
            // Otherwise the old top is paused and stopped before the new screen covers it, so
            // close() later only restarts and resumes it.
            screens.peek().controller.pause().stop();
        }
        // setup() runs create, start, post-create, resume and visible, so the screen is already
        // shown when it is pushed.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        screens.push(new Screen(controller, opener, intent, requestCode));
        Ui.settle(controller.get());
    }

    private static String pageText(String url) {
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Reduces the page to text: script and style blocks go with their content, other tags
            // become spaces and runs of whitespace collapse, so <p>a</p><b>b</b> gives a b.
            return html.replaceAll("(?s)<(script|style).*?</\\1>", "").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        } catch (IOException e) {
            // A failed load prints its reason in place of the text, so show() never fails on a
            // page.
            return "(the page did not load: " + e + ")";
        }
    }

    private void show() {
        Screen screen = screens.peek();
        System.out.println("=== " + (screen == null ? "(no screen)" : screen.activity().getClass().getSimpleName()));
        if (screen != null) {
            String shown = Ui.text(screen.activity());
            System.out.println(shown);
            // the web view renders its page: its text
            Matcher page = Pattern.compile("\\[page (http[^\\]]*)]").matcher(shown);
            while (page.find()) {
                System.out.println("--- page\n" + pageText(page.group(1)));
            }
        }
        if (dialog() != null) {
            System.out.println("--- dialog\n" + Ui.text(dialog().getWindow().getDecorView()));
        }
        if (dropDown() != null) {
            System.out.println("--- drop-down\n" + Ui.text(dropDown().getContentView()));
        }
        // Only the top screen's last request is read, and identity comparison announces each new
        // request once.
        ShadowActivity.PermissionsRequest asked = screen == null ? null : shadowOf(screen.activity()).getLastRequestedPermission();
        if (asked != null && asked != permissionsAsked) {
            permissionsAsked = asked;
            System.out.println("--- the app asks for " + Arrays.toString(asked.requestedPermissions) + " (grant <permission>)");
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        // Starts from the count printed so far, so only toasts that appeared since the last show()
        // are printed.
        for (; toastsShown < toasts.size(); toastsShown++) {
            // The toast's text is read by reflection from a field of its shadow.
            System.out.println("--- toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsShown)), "text"));
        }
        // Flushed so the whole screen is out before the next command is read.
        System.out.flush();
    }
}
