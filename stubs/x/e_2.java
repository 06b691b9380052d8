// androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (spacedBy, SpaceBetween)
package x;

public final class e_2 extends b_2 {
    public e_2(Object real) { super(real); }
}
