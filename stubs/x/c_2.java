// androidx.compose.foundation.layout.Arrangement.Start (an Arrangement.Horizontal)
package x;

public final class c_2 extends b_2 {
    public c_2(Object real) { super(real); }
}
