// androidx.compose.runtime.ProvidableCompositionLocal (static), read through the composer; wrap turns the real value into its stub type
package M;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

public final class T0_2 implements bridge.RealValue {
    public final CompositionLocal<?> real;
    public final Function1<Object, Object> wrap;

    public T0_2(CompositionLocal<?> real, Function1<Object, Object> wrap) { this.real = real; this.wrap = wrap; }

    @Override public Object real() { return real; }
}
