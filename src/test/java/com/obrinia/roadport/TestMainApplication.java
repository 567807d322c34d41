/*
 * Lets Robolectric start the real app by first giving Fresco's SoLoader a native library folder to
 * read.
 */
package com.obrinia.roadport;

/**
 * The app under Robolectric, which Robolectric picks for MainApplication by this name. Robolectric's
 * host gives the app no native library folder, which Fresco's SoLoader reads on start; point it at the
 * (empty) cache folder, then start the app as it is.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        // This must come before super.onCreate(), where the folder is read.
        getApplicationInfo().nativeLibraryDir = getCacheDir().getPath();
        super.onCreate();
    }
}
