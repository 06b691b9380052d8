// androidx.compose.ui.layout merged: LayoutKt (i = modifierMaterializerOf(modifier)), SubcomposeLayoutKt (b = SubcomposeLayout(modifier, measurePolicy),
// c = SubcomposeLayout(state, modifier, measurePolicy))
package q0;

import bridge.RealValue;

public final class T_2 {
    public static void b(Object modifier, Object measurePolicy, androidx.compose.runtime.Composer composer, int changed) { androidx.compose.ui.layout.SubcomposeLayoutKt.SubcomposeLayout(RealValue.unwrap(modifier), (kotlin.jvm.functions.Function2) measurePolicy, composer, changed, 0); }

    public static void c(Object state, Object modifier, Object measurePolicy, androidx.compose.runtime.Composer composer, int changed) { androidx.compose.ui.layout.SubcomposeLayoutKt.SubcomposeLayout(RealValue.unwrap(state), RealValue.unwrap(modifier), (kotlin.jvm.functions.Function2) measurePolicy, composer, changed, 0); }

    public static U.a_2 i(Object modifier) { return U.a_2.of(androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(RealValue.unwrap(modifier))); }
}
