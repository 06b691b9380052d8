// androidx.compose.foundation.layout.PaddingKt (g = Modifier.padding(all))
package androidx.compose.foundation.layout;

public final class b_2 {
    public static Y.o_2 g(Object modifier, float all) { return new Y.o_2(bridge.Dp.padding(modifier, all)); }
}
