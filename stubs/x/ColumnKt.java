// androidx.compose.foundation.layout.ColumnKt under a second name (a = columnMeasurePolicy)
package x;

import androidx.compose.runtime.Composer;

public final class ColumnKt {
    public static q0.F_2 a(Object verticalArrangement, Object horizontalAlignment, Composer composer) { return o_2.a(verticalArrangement, horizontalAlignment, composer); }
}
