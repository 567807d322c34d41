/*
 * Resets process-wide static state between Robolectric tests by writing static fields through
 * reflection. Three network singletons go back to null, and ButterKnife's click gate is reopened.
 * The backend port is also kept here, so that BackendRule and the app's proxy setting use the same
 * number.
 */
package com.obrinia.roadport.support;

import java.lang.reflect.Field;

import cn.com.zenvifen.httpclient.network.HttpClientHelper;
import cn.com.zenvifen.repository.datasource.remote.UserRemoteData;
import cn.com.zenvifen.repository.repository.UserRepository;

/**
 * Each test gets a new Application from Robolectric, while the app's network singletons keep the first
 * Context they were given (one Application per process on a device). This drops them so the next call
 * builds them anew with this test's Application.
 */
public final class AppState {
    /**
     * Read from the backend.port system property; 18080 is used when the property is unset or not
     * a number.
     */
    public static final int BACKEND_PORT = Integer.getInteger("backend.port", 18080);

    private AppState() {
    }

    public static void resetSingletons() {
        clear(HttpClientHelper.class, "httpClientHelper");
        clear(UserRemoteData.class, "INSTANCE");
        clear(UserRepository.class, "INSTANCE");
        // ButterKnife ignores clicks until the main thread runs after the last one; a test that ended
        // right after a click must not leave the next test's clicks ignored.
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Nulls a static field by name. A field that no longer exists fails the test with an
     * AssertionError rather than leaving stale state behind.
     */
    private static void clear(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
