// androidx.compose.foundation.layout.RowScope (a = Modifier.weight(1f), R8-specialised)
package x;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class G_2 implements bridge.W {
    public final RowScope real;

    public G_2(RowScope real) { this.real = real; }

    @Override public Object real() { return real; }

    public static Y.o_2 a() { return new Y.o_2(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true)); }
}
