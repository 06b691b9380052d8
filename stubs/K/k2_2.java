// androidx.compose.material3.TypographyKt (a = LocalTypography, read as K.j2_2)
package K;

public final class k2_2 {
    public static final M.T0_2 a = new M.T0_2(androidx.compose.material3.TypographyKt.getLocalTypography(), t -> new j2_2((androidx.compose.material3.Typography) t));
}
