package app.ui.overlay;

import android.util.Log;

/** Stands for R8-outlined code: the steps of a Kotlin data-class hashCode, Log.e(tag, prefix + message, t), and the steps of the
 * ReusableComposeNode (Column/Row) expansion under their other names (the same as E.s_2 n/o/r). */
public final class ComposeNodeKt {
    public static int hashMix(int hash, int multiplier, boolean value) { return (hash + Boolean.hashCode(value)) * multiplier; }
    public static int hashMixInt(int value, int hash, int multiplier) { return (hash + value) * multiplier; }
    public static void logError(String prefix, String message, String tag, Throwable t) { Log.e(tag, prefix + message, t); }

    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) { E.s_2.n(hash, composer, value, setter); }
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) { E.s_2.n(hash, composer, value, setter); }
    public static void materialize(int changed, Object materializer, Object updater, androidx.compose.runtime.Composer composer, int key) { E.s_2.o(changed, materializer, updater, composer, key); }
    public static void applyMaterializer(int changed, Object materializer, Object updater, androidx.compose.runtime.Composer composer, int key) { E.s_2.o(changed, materializer, updater, composer, key); }
    public static void endGroups(androidx.compose.runtime.Composer composer, boolean a, boolean b, boolean c, boolean d) { E.s_2.r(composer, a, b, c, d); }
    public static void endNode(androidx.compose.runtime.Composer composer, boolean a, boolean b, boolean c, boolean d) { E.s_2.r(composer, a, b, c, d); }
}
