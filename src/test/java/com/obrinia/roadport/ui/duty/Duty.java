/*
 * Helpers the duty tests share: opening a screen through its static start method from a blank host
 * activity, and feeding the device a GPS fix with the location permission granted.
 */
package com.obrinia.roadport.ui.duty;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.obrinia.roadport.support.Ui;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

/**
 * What the duty tests share: opening a screen the way its start method does, the device position,
 * and taps inside the dialog a screen shows.
 */
final class Duty {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private Duty() {
    }

    /**
     * Calls a start method from a screen (the app's callers pass theirs) and opens what it started.
     */
    static <T extends Activity> T open(Consumer<Activity> startMethod, Class<T> type) {
        // A plain, fully set-up activity acts as the caller, so the started intent can be read
        // from its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        startMethod.accept(from);
        return Ui.next(from, type);
    }

    /** The device reports this GPS position (with the location permission granted). */
    static void position(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // Without the fine location permission granted, location updates would not reach the
        // screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix is stamped with the current time.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Idles the main looper so the location callbacks run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
