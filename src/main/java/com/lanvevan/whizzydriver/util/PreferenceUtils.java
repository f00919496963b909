/*
 * Reads and writes strings by key in the private preference file "app_preferences". Every instance
 * opens that same file, so a value saved through one instance is read by any other.
 */
package com.lanvevan.whizzydriver.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's own preference file, under the keys below.
 */
public class PreferenceUtils {

    public static final String ADDVALUE = "addvalue";
    public static final String FINALVALUE = "finalvalue";
    private static final String PREFERENCE_NAME = "app_preferences";

    private final SharedPreferences preferences;

    public PreferenceUtils(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when the key was never saved.
     */
    public String getStringFromPreference(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * apply writes to disk asynchronously but updates the in-memory values at once, so a get that
     * follows sees the new value.
     */
    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
