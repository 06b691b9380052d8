// androidx.compose.ui.layout.SubcomposeLayoutState
package q0;

public final class W_2 implements bridge.W {
    public final androidx.compose.ui.layout.SubcomposeLayoutState real;

    public W_2(androidx.compose.ui.layout.SubcomposeLayoutState real) { this.real = real; }

    @Override public Object real() { return real; }
}
