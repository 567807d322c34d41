/*
 * A JUnit rule that gives each test fresh app state and a running BackendServer, and takes both
 * down afterwards in a fixed order.
 */
package com.obrinia.roadport.support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;

import org.junit.rules.ExternalResource;

import java.time.Duration;

import backend.BackendServer;

/**
 * Starts the backend stand-in, with its seed loaded fresh, on the port that the JVM's proxy setting
 * points the app at, and stops it after the test.
 */
public class BackendRule extends ExternalResource {

    @Override
    protected void before() throws Throwable {
        // The singletons are dropped before the server starts, so they are rebuilt with this
        // test's Application on first use.
        AppState.resetSingletons();
        BackendServer.start(AppState.BACKEND_PORT);
    }

    @Override
    protected void after() {
        // a download test binds FileDownloader's service in this process: release it with this test,
        // and let its delayed messages to the main thread run before Robolectric drops them
        FileDownloader.getImpl().unBindService();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The server is stopped last, after the main thread has run what was still queued for it.
        BackendServer.stop();
    }
}
