// androidx.compose.material3.AndroidAlertDialog_androidKt.AlertDialog (a; R8 dropped the constant $default: modifier, icon, shape, colours, elevation, properties defaulted)
package K;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import bridge.Mangled;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class p_2 {
    private static final Class<?>[] ALERT = {Function0.class, Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class, Shape.class, long.class, long.class, long.class, long.class, float.class, DialogProperties.class, Composer.class, int.class, int.class, int.class};
    /** $default bits of the parameters the call leaves out: modifier(2), icon(4), shape(7) .. properties(13). */
    private static final int DEFAULTS = (1 << 2) | (1 << 4) | (0x7F << 7);

    /**
     * DEFAULTS is fixed at 0x3F94, so the passed modifier, icon, shape, colours, elevation and
     * properties are ignored.
     */
    public static void a(Object onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties, Composer composer, int changed, int changed1) {
        Mangled.call(androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", ALERT, (Function0) onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, DEFAULTS);
    }
}
