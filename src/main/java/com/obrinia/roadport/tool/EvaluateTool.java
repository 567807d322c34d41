/*
 * Sends the user to the store listing of the running app through a market: link, and does nothing
 * when no installed app can open that link.
 */
package com.obrinia.roadport.tool;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in the store so that the user can rate it.
 */
public class EvaluateTool {

    private EvaluateTool() {
    }

    public static void evaluate(Activity activity) {
        // The listing id is the package name of the activity's own app, so the link always names
        // whatever package the build carries.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No store application is installed to handle the link.
        }
    }
}
