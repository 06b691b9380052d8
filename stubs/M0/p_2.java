// androidx.compose.ui.unit.Velocity (new = box-impl, a = copy-OhffZ5M$default)
package M0;

import androidx.compose.ui.unit.Velocity;

public final class p_2 implements bridge.RealValue {
    public final long packed;

    public p_2(long packed) { this.packed = packed; }

    public static long a(long velocity, float x, float y, int defaults) { return (long) bridge.Mangled.call(Velocity.class, "copy-OhffZ5M$default", new Class<?>[]{long.class, float.class, float.class, int.class, Object.class}, velocity, x, y, defaults, null); }

    @Override public Object real() { return bridge.Mangled.call(Velocity.class, "box-impl", new Class<?>[]{long.class}, packed); }
}
