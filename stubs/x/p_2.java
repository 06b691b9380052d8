// androidx.compose.foundation.layout.ColumnScope
package x;

public final class p_2 extends ColumnScope {
    public p_2(androidx.compose.foundation.layout.ColumnScope real) { super(real); }
}
