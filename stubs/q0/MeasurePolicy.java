// androidx.compose.ui.layout.MeasurePolicy
package q0;

public class MeasurePolicy implements bridge.RealValue {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) { this.real = real; }

    @Override public Object real() { return real; }
}
