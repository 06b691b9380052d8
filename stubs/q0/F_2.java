// androidx.compose.ui.layout.MeasurePolicy
package q0;

public final class F_2 extends MeasurePolicy {
    public F_2(androidx.compose.ui.layout.MeasurePolicy real) { super(real); }
}
