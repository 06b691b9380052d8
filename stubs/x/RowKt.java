// androidx.compose.foundation.layout.RowKt under a second name (a = rowMeasurePolicy)
package x;

import androidx.compose.runtime.Composer;

public final class RowKt {
    public static q0.F_2 a(Object horizontalArrangement, Object verticalAlignment, Composer composer) { return F_2.a(horizontalArrangement, verticalAlignment, composer); }
}
