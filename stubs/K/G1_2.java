// androidx.compose.material3.TabKt (b = Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor, interactionSource)
// with composer and $changed; R8 dropped the constant $default, so modifier, enabled, icon, both colors and interactionSource take their defaults);
// d = the restart of TabBaselineLayout, which is private in material3: the app never reaches it
package K;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class G1_2 {
    private static final Class<?>[] TAB = {boolean.class, Function0.class, androidx.compose.ui.Modifier.class, boolean.class, Function2.class, Function2.class, long.class, long.class,
        androidx.compose.foundation.interaction.MutableInteractionSource.class, Composer.class, int.class, int.class};

    /**
     * 0x1EC sets bits 2, 3 and 5 to 8, so the passed modifier, enabled, icon, colours and
     * interactionSource are ignored.
     */
    public static void b(boolean selected, Object onClick, Object modifier, boolean enabled, Object text, Object icon, long selectedContentColor, long unselectedContentColor, Object interactionSource, Composer composer, int changed) {
        bridge.Mangled.call(androidx.compose.material3.TabKt.class, "Tab-wqdebIU", TAB, selected, onClick, null, true, bridge.RealValue.unwrap(text), null, 0L, 0L, null, composer, changed, 0x1EC);
    }

    public static void d(Object text, Object icon, Composer composer, int changed) { throw new UnsupportedOperationException("material3 TabBaselineLayout is private"); }
}
