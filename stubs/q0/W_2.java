// androidx.compose.ui.layout.SubcomposeLayoutState
package q0;

public final class W_2 implements bridge.RealValue {
    public final androidx.compose.ui.layout.SubcomposeLayoutState real;

    public W_2(androidx.compose.ui.layout.SubcomposeLayoutState real) { this.real = real; }

    /** The lazy layout's own state with its reuse policy (a library case of MenuLambda; compile-only, never reached). */
    public W_2(N1.r_2 reusePolicy) { throw new UnsupportedOperationException("foundation LazyLayout is internal"); }

    @Override public Object real() { return real; }
}
