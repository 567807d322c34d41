/*
 * Wraps error logging and short toasts.
 */
package com.obrinia.common.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Logging and short messages to the user.
 */
public class DtLog {

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into "null", because Log.e throws on a null message.
        Log.e(tag, String.valueOf(msg));
    }

    public static void showMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
