/*
 * Returns MainApplication's stored instance, which is null before its onCreate.
 */
package com.obrinia.roadport.tool;

import android.app.Application;

import com.obrinia.roadport.MainApplication;

public class AppTool {

    public static Application getApp() {
        return MainApplication.getApp();
    }
}
