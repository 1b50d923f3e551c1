package com.mimetra.edufinitydemo.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.mimetra.edufinitydemo.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's default SharedPreferences, of the application context MyApplication holds.
 */
public class SharedPreferenceUtil {

    public static SharedPreferences getDefaultSharedPreference() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.getContext());
    }

    public static SharedPreferences.Editor getPreferenceEditor() {
        // Each call returns a new editor; its changes take effect only on apply or commit.
        return getDefaultSharedPreference().edit();
    }

    /** Writes every entry as a string in one synchronous commit. */
    public static void updateBulkSharedPreferencesValue(HashMap<String, String> values) {
        SharedPreferences.Editor editor = getPreferenceEditor();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            // A null value removes the key when committed.
            editor.putString(entry.getKey(), entry.getValue());
        }
        // commit blocks until the values are written; its success result is not checked.
        editor.commit();
    }
}
