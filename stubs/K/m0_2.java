// androidx.compose.material3.IconKt (a = Icon(ImageVector, contentDescription, modifier, tint) with composer, $changed, $default)
package K;

import androidx.compose.runtime.Composer;
import bridge.W;

public final class m0_2 {
    public static void a(Object imageVector, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        material.IconKt.Icon(W.u(imageVector), contentDescription, W.u(modifier), tint, composer, changed, defaults);
    }
}
