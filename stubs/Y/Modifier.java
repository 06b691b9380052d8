// androidx.compose.ui.Modifier: a real modifier under the stub names Y.Modifier / Y.o_2, usable as a real Modifier too
package Y;

import androidx.compose.ui.Modifier.Element;
import bridge.RealValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Equality is identity, even when wrapped modifiers are equal.
 */
public class Modifier implements androidx.compose.ui.Modifier, RealValue {
    public final androidx.compose.ui.Modifier real;

    public Modifier(androidx.compose.ui.Modifier real) { this.real = real; }

    @Override public Object real() { return real; }
    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return real.foldIn(initial, operation); }
    @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) { return real.foldOut(initial, operation); }
    @Override public boolean any(Function1<? super Element, Boolean> predicate) { return real.any(predicate); }
    @Override public boolean all(Function1<? super Element, Boolean> predicate) { return real.all(predicate); }
    @Override public androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) { return new o_2(real.then(RealValue.unwrap(other))); }
}
