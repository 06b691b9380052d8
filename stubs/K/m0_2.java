// androidx.compose.material3.IconKt (a = Icon(ImageVector, contentDescription, modifier, tint) with composer, $changed, $default)
package K;

import androidx.compose.runtime.Composer;
import bridge.RealValue;

public final class m0_2 {
    public static void a(Object imageVector, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        material.IconKt.Icon(RealValue.unwrap(imageVector), contentDescription, RealValue.unwrap(modifier), tint, composer, changed, defaults);
    }
}
