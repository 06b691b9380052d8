package common;

import android.content.SharedPreferences;
import android.util.Log;

/** Stands for R8-outlined library calls: Log.e(tag, prefix + message, t) and an edit().putBoolean().apply(). */
public final class AppHelpers {
    public static void logError(String prefix, String message, String tag, Throwable t) { Log.e(tag, prefix + message, t); }
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }
}
