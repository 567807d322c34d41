/*
 * Reads and writes string settings in one private preferences file, the same file UserLocalData
 * uses for the user's data.
 */
package com.obrinia.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings of the app, kept in one preferences file.
 */
public class SpEditor {
    public static final String PREFERENCES = "roadport";

    private final SharedPreferences preferences;

    private SpEditor(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static SpEditor getInstance(Context context) {
        return new SpEditor(context);
    }

    public void saveStringInfo(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putString(key, value).apply();
    }

    public String loadStringInfo(String key) {
        // An unset key reads as an empty string.
        return preferences.getString(key, "");
    }
}
