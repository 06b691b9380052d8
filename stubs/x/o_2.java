// androidx.compose.foundation.layout.ColumnKt (a = columnMeasurePolicy(verticalArrangement, horizontalAlignment))
package x;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import bridge.RealValue;

public final class o_2 {
    public static q0.F_2 a(Object verticalArrangement, Object horizontalAlignment, Composer composer) { return new q0.F_2(ColumnKt.columnMeasurePolicy(RealValue.unwrap(verticalArrangement), RealValue.unwrap(horizontalAlignment), composer, 0)); }
}
