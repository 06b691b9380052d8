package N1;

/**
 * Stands for androidx.core.content.ContextCompat.checkSelfPermission (R8 merged it under this name), and
 * (h, compile-only) for Compose's private DialogLayout that a library case of card.SettingsContent calls; the app never reaches it.
 */
public final class f_2 {
    public static void h(Object modifier, U.a_2 content, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("Compose's DialogLayout");
    }

    public static int j(android.content.Context context, String permission) { return androidx.core.content.ContextCompat.checkSelfPermission(context, permission); }
}
