// androidx.compose.ui.node.ComposeUiNode.Constructor (a Function0 that makes the layout node)
package s0;

import kotlin.jvm.functions.Function0;

public final class l_2 implements Function0<Object>, bridge.RealValue {
    public final Function0<?> real;

    public l_2(Function0<?> real) { this.real = real; }

    @Override public Object invoke() { return real.invoke(); }
    @Override public Object real() { return real; }
}
