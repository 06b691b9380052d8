// androidx.compose.ui.layout.LayoutKt (i = modifierMaterializerOf(modifier))
package q0;

import bridge.W;

public final class T_2 {
    public static U.a_2 i(Object modifier) { return U.a_2.of(androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(W.u(modifier))); }
}
