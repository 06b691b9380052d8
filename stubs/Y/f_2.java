// androidx.compose.ui.Alignment.Vertical
package Y;

public final class f_2 implements bridge.RealValue {
    public final androidx.compose.ui.Alignment.Vertical real;

    public f_2(androidx.compose.ui.Alignment.Vertical real) { this.real = real; }

    @Override public Object real() { return real; }
}
