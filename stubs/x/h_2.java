// androidx.compose.foundation.layout.Arrangement (a = Start, e = SpaceBetween, g = spacedBy(dp))
package x;

import androidx.compose.foundation.layout.Arrangement;

public final class h_2 {
    public static final c_2 a = new c_2(Arrangement.INSTANCE.getStart());
    public static final e_2 e = new e_2(Arrangement.INSTANCE.getSpaceBetween());

    public static e_2 g(float space) { return new e_2(bridge.Dp.spacedBy(space)); }
}
