// androidx.compose.foundation.layout.RowKt (a = rowMeasurePolicy(horizontalArrangement, verticalAlignment))
package x;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import bridge.W;

public final class F_2 {
    public static q0.F_2 a(Object horizontalArrangement, Object verticalAlignment, Composer composer) { return new q0.F_2(RowKt.rowMeasurePolicy(W.u(horizontalArrangement), W.u(verticalAlignment), composer, 0)); }
}
