// androidx.compose.runtime merged statics: R = Updater.set(composer, value, setter), S = updateChangedFlags,
// a/b = CompositionLocalProvider(one value / values, content), f = LaunchedEffect(key1, key2, block)
package M;

import androidx.compose.runtime.Composer;
import bridge.Mangled;
import bridge.RealValue;
import kotlin.jvm.functions.Function2;

public final class p_2 {
    private static final Class<?>[] SET = {Composer.class, Object.class, Function2.class};

    /**
     * Checked exceptions from Updater.set come back wrapped in IllegalStateException, not as a
     * direct call throws them.
     */
    public static void R(Composer composer, Object setter, Object value) { Mangled.call(androidx.compose.runtime.Updater.class, "set-impl", SET, composer, RealValue.unwrap(value), RealValue.unwrap(setter)); }

    public static void a(m0_2 value, Object content, Composer composer, int changed) { androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value.real, (Function2) content, composer, changed); }

    public static void b(m0_2[] values, Object content, Composer composer, int changed) {
        androidx.compose.runtime.ProvidedValue<?>[] real = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) real[i] = values[i].real;
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(real, (Function2) content, composer, changed);
    }

    /**
     * Passes 0 as the changed flags; the real call receives them from its caller.
     */
    public static void f(Object key1, Object key2, Object block, Composer composer) { androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0); }

    public static int S(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
}
