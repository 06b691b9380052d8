package app.ui.overlay;

import android.util.Log;

/** Stands for R8-outlined code: the steps of a Kotlin data-class hashCode and Log.e(tag, prefix + message, t). */
public final class ComposeNodeKt {
    public static int hashMix(int hash, int multiplier, boolean value) { return (hash + Boolean.hashCode(value)) * multiplier; }
    public static int hashMixInt(int value, int hash, int multiplier) { return (hash + value) * multiplier; }
    public static void logError(String prefix, String message, String tag, Throwable t) { Log.e(tag, prefix + message, t); }
}
