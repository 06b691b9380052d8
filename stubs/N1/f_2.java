package N1;

/**
 * Stands for androidx.core.content.ContextCompat.checkSelfPermission (j; R8 merged it under this name), compose-ui's
 * Dialog(onDismissRequest, properties, content) (c), and the restart of foundation's internal HandlePopup (d) and compose-ui's private
 * DialogLayout (h), which the app never reaches.
 */
public final class f_2 {
    public static void c(Object onDismissRequest, Object properties, Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog((kotlin.jvm.functions.Function0) onDismissRequest, bridge.RealValue.unwrap(properties), (kotlin.jvm.functions.Function2) content, composer, changed, 0);
    }

    /**
     * Throws instead of showing the handle popup as foundation's HandlePopup does.
     */
    public static void d(G.k_2 positionProvider, G.j handleReferencePoint, Object content, androidx.compose.runtime.Composer composer, int changed) { throw new UnsupportedOperationException("foundation HandlePopup is internal"); }

    public static void h(Object modifier, U.a_2 content, androidx.compose.runtime.Composer composer, int changed) { throw new UnsupportedOperationException("compose-ui DialogLayout is private"); }

    public static int j(android.content.Context context, String permission) { return androidx.core.content.ContextCompat.checkSelfPermission(context, permission); }
}
