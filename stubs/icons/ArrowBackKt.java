// material-icons-core: the lazily built Icons.AutoMirrored.Filled.ArrowBack (ArrowBackKt._arrowBack)
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ArrowBackKt {
    public static ImageVector arrowBack = androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
}
