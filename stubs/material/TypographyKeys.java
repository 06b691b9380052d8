// androidx.compose.material3.TypographyKt.LocalTypography (MaterialTheme.typography)
package material;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyKeys {
    public static final ProvidableCompositionLocal<Typography> localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
}
