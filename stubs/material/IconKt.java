// androidx.compose.material3.IconKt (Icon(ImageVector, contentDescription, modifier, tint) with composer, $changed, $default)
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import bridge.Mangled;

public final class IconKt {
    private static final Class<?>[] ICON = {ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class};

    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Mangled.call(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", ICON, imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
