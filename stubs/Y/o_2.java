// androidx.compose.ui.Modifier (e = then)
package Y;

import bridge.RealValue;

public class o_2 extends Modifier {
    public o_2(androidx.compose.ui.Modifier real) { super(real); }

    public o_2 e(androidx.compose.ui.Modifier other) { return new o_2(real.then(RealValue.unwrap(other))); }
}
