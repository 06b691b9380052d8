// androidx.compose.foundation.layout.RowKt (a = rowMeasurePolicy(horizontalArrangement, verticalAlignment))
package x;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import bridge.RealValue;

public final class F_2 {
    public static q0.F_2 a(Object horizontalArrangement, Object verticalAlignment, Composer composer) { return new q0.F_2(RowKt.rowMeasurePolicy(RealValue.unwrap(horizontalArrangement), RealValue.unwrap(verticalAlignment), composer, 0)); }
}
