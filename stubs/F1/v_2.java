// androidx.compose.ui.res.StringResources_androidKt (I = stringResource(id), J = stringResource(id, formatArgs))
package F1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class v_2 {
    public static String I(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }
    public static String J(int id, Object[] formatArgs, Composer composer) { return StringResources_androidKt.stringResource(id, formatArgs, composer, 0); }
}
