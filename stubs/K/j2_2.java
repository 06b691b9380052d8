// androidx.compose.material3.Typography
package K;

public final class j2_2 extends Typography {
    public j2_2(androidx.compose.material3.Typography real) { super(real); }
}
