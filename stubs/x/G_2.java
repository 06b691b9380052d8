// androidx.compose.foundation.layout.RowScope (a = Modifier.weight(1f), R8-specialised)
package x;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class G_2 implements bridge.RealValue, RowScope {
    public final RowScope real;

    public G_2(RowScope real) { this.real = real; }

    @Override public Object real() { return real; }

    // Java lambdas that take the scope as RowScope itself (ButtonComposables) get it through these.
    @Override public androidx.compose.ui.Modifier weight(androidx.compose.ui.Modifier m, float w, boolean fill) { return real.weight(m, w, fill); }
    @Override public androidx.compose.ui.Modifier align(androidx.compose.ui.Modifier m, androidx.compose.ui.Alignment.Vertical a) { return real.align(m, a); }
    @Override public androidx.compose.ui.Modifier alignBy(androidx.compose.ui.Modifier m, androidx.compose.ui.layout.HorizontalAlignmentLine l) { return real.alignBy(m, l); }
    @Override public androidx.compose.ui.Modifier alignByBaseline(androidx.compose.ui.Modifier m) { return real.alignByBaseline(m); }
    @Override public androidx.compose.ui.Modifier alignBy(androidx.compose.ui.Modifier m, kotlin.jvm.functions.Function1<? super androidx.compose.ui.layout.Measured, Integer> f) { return real.alignBy(m, f); }

    public static Y.o_2 a() { return new Y.o_2(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true)); }
}
