// androidx.compose.material3.ExposedDropdownMenuBoxScope (a = Modifier.menuAnchor())
package K;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;

public final class f0_2 implements bridge.RealValue {
    public final ExposedDropdownMenuBoxScope real;

    public f0_2(ExposedDropdownMenuBoxScope real) { this.real = real; }

    @Override public Object real() { return real; }

    @SuppressWarnings("deprecation")
    public Y.o_2 a() { return new Y.o_2(real.menuAnchor(androidx.compose.ui.Modifier.Companion)); }
}
