package E;

/** Stands for the R8-outlined Log.e(tag, prefix + message, t). */
public final class s_2 {
    public static void u(String prefix, String message, String tag, Throwable t) { android.util.Log.e(tag, prefix + message, t); }
}
