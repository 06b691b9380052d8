// androidx.compose.ui.window.DialogProperties
package P0;

public final class o_2 implements bridge.RealValue {
    public final androidx.compose.ui.window.DialogProperties real;

    public o_2(androidx.compose.ui.window.DialogProperties real) { this.real = real; }

    @Override public Object real() { return real; }
}
