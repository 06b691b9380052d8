// androidx.compose.foundation.layout.Arrangement.Horizontal
package x;

public class b_2 implements bridge.RealValue {
    public final Object real;

    public b_2(Object real) { this.real = real; }

    @Override public Object real() { return real; }
}
