// androidx.compose.foundation.layout.ColumnScope (the receiver of ElevatedCard and DropdownMenu content)
package x;

public class ColumnScope implements bridge.RealValue {
    public final androidx.compose.foundation.layout.ColumnScope real;

    public ColumnScope(androidx.compose.foundation.layout.ColumnScope real) { this.real = real; }

    @Override public Object real() { return real; }
}
