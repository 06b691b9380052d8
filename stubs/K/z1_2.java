// androidx.compose.material3.SwitchKt (a = Switch(checked, onCheckedChange); R8 dropped the constant $default: modifier, thumbContent, enabled, colors, interactionSource defaulted)
package K;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class z1_2 {
    private static final int DEFAULTS = 0x7C;

    /**
     * 0x7C sets bits 2 to 6, so only checked and onCheckedChange are used.
     */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent, boolean enabled, Object colors, Object interactionSource, Composer composer, int changed) {
        androidx.compose.material3.SwitchKt.Switch(checked, (Function1) onCheckedChange, null, null, true, null, null, composer, changed, DEFAULTS);
    }
}
