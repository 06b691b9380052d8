// androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, $changed); clearIcon = the cached Icons.Filled.Clear
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    /** The lazily built Icons.Filled.Clear (material-icons-core ClearKt._clear). */
    public static ImageVector clearIcon = androidx.compose.material.icons.filled.ClearKt.getClear(androidx.compose.material.icons.Icons.Filled.INSTANCE);

    public static String stringResource(int id, Composer composer) {
        // Always passes 0 as $changed.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
