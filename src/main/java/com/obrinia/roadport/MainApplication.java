/*
 * Publishes the application object through app and sets up Fresco and FileDownloader once, when
 * the process starts; app is null until then.
 */
package com.obrinia.roadport;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.liulishuo.filedownloader.FileDownloader;

public class MainApplication extends Application {
    public static MainApplication app;

    public static MainApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Fresco.initialize(this);
        FileDownloader.setup(this);
    }
}
