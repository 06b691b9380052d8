// androidx.compose.material3.TypographyKt under a second name (a = LocalTypography)
package K;

public final class TypographyKt {
    public static final M.T0_2 a = k2_2.a;
}
