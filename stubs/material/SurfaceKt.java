// androidx.compose.material3.SurfaceKt (Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) with composer, $changed, $default)
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import bridge.Mangled;
import kotlin.jvm.functions.Function2;

public final class SurfaceKt {
    private static final Class<?>[] SURFACE = {Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class, Composer.class, int.class, int.class};

    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        Mangled.call(androidx.compose.material3.SurfaceKt.class, "Surface-T9BRK9s", SURFACE, modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
