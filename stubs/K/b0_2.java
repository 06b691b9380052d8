// androidx.compose.material3 merged defaults objects: a = ExposedDropdownMenuDefaults (c = TrailingIcon(expanded))
package K;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;

public final class b0_2 {
    public static final b0_2 a = new b0_2();

    public void c(boolean expanded, Composer composer, int changed) { ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(expanded, null, composer, changed, 2); }
}
