package N1;

/** Stands for androidx.core.content.ContextCompat.checkSelfPermission (R8 merged it under this name). */
public final class f_2 {
    public static int j(android.content.Context context, String permission) { return androidx.core.content.ContextCompat.checkSelfPermission(context, permission); }
}
