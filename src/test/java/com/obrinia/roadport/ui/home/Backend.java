/*
 * Reads backend data for the home tests: a user record by id from the stored records, and the raw
 * bytes at a URL fetched the way the app's requests go.
 */
package com.obrinia.roadport.ui.home;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import backend.BackendServer;

/** What the backend stand-in holds and serves, read as the app would reach it. */
final class Backend {
    private Backend() {
    }

    /**
     * Linear search over the stored users by string id. A missing id fails the test with an
     * AssertionError rather than returning null.
     */
    static JsonObject user(String id) {
        for (JsonObject user : BackendServer.records("users")) {
            if (id.equals(user.get("id").getAsString())) {
                return user;
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** The bytes served at a url (through the JVM's proxy setting, as the app's requests go). */
    static byte[] fetch(String url) throws IOException {
        // Reads in 4096-byte chunks until read returns -1, and the stream closes even when a read
        // fails.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
