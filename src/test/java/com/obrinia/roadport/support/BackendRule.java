package com.obrinia.roadport.support;

import org.junit.rules.ExternalResource;

import backend.BackendServer;

/**
 * Starts the backend stand-in, with its seed loaded fresh, on the port that the JVM's proxy setting
 * points the app at, and stops it after the test.
 */
public class BackendRule extends ExternalResource {

    @Override
    protected void before() throws Throwable {
        AppState.resetSingletons();
        BackendServer.start(AppState.BACKEND_PORT);
    }

    @Override
    protected void after() {
        BackendServer.stop();
    }
}
