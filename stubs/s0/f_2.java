// androidx.compose.ui.node.ComposeUiNode setter (Function2<ComposeUiNode, value, Unit>)
package s0;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 implements Function2<Object, Object, Object>, bridge.RealValue {
    public final Function2 real;

    public f_2(Function2 real) { this.real = real; }

    @Override public Object invoke(Object node, Object value) { return real.invoke(node, value); }
    @Override public Object real() { return real; }
}
