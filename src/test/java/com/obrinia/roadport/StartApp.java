package com.obrinia.roadport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obrinia.roadport.support.BackendRule;
import com.obrinia.roadport.support.Ui;
import com.obrinia.roadport.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;

import backend.BackendServer;

/**
 * The app as its users run it here: the backend stand-in, then the launcher under Robolectric. Prints
 * what the screen shows, then takes commands from standard input, one a line:
 * {@code tap <text>}, {@code type <view id> <text>}, {@code back}, {@code sms <phone>}, {@code quit}.
 * Run by the README's start command (not part of the test suite).
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public final BackendRule backend = new BackendRule();

    private final Deque<Activity> screens = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        screens.push(Ui.start(MainActivity.class));
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                command(line.trim());
            } catch (Throwable e) {
                System.out.println("! " + e.getMessage());
            }
            show();
        }
    }

    private void command(String line) {
        String[] words = line.split(" ", 3);
        Activity screen = screens.peek();
        switch (words[0]) {
            case "tap":
                Ui.tap(screen, line.substring(4));
                break;
            case "type":
                int id = screen.getResources().getIdentifier(words[1], "id", screen.getPackageName());
                View view = screen.findViewById(id);
                ((EditText) view).setText(words.length > 2 ? words[2] : "");
                Ui.settle(screen);
                break;
            case "back":
                screen.onBackPressed();
                Ui.settle(screen);
                break;
            case "sms":
                System.out.println("SMS code: " + BackendServer.smsCode(words[1]));
                break;
            default:
                System.out.println("? tap <text> | type <view id> <text> | back | sms <phone> | quit");
        }
        follow(screen);
    }

    /** Opens the screen that the last one started, and drops the finished ones. */
    private void follow(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        while (!screens.isEmpty() && screens.peek().isFinishing()) {
            screens.pop();
        }
        if (intent != null && intent.getComponent() != null) {
            try {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity next = Robolectric.buildActivity(type, intent).setup().get();
                Ui.settle(next);
                screens.push(next);
            } catch (ClassNotFoundException e) {
                System.out.println("! opened " + intent);
            }
        }
    }

    private void show() {
        Activity screen = screens.peek();
        System.out.println("=== " + (screen == null ? "(no screen)" : screen.getClass().getSimpleName()));
        if (screen != null) {
            System.out.println(Ui.text(screen));
        }
        System.out.flush();
    }
}
