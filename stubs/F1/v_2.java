// androidx.compose.ui.res.StringResources_androidKt (I = stringResource(id), J = stringResource(id, formatArgs)); d = the second HorizontalPager restart (as E1.A_2.c)
package F1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class v_2 {
    public static void d(float pageSpacing, int beyondViewportPageCount, int changed, int changed1, Object pageSize, Object state, Composer composer, Object pageContent, Object verticalAlignment, Object modifier, Object key, Object connection, Object flingBehavior, Object contentPadding, boolean userScrollEnabled, boolean reverseLayout) {
        E1.A_2.c(pageSpacing, beyondViewportPageCount, changed, changed1, pageSize, state, composer, pageContent, verticalAlignment, modifier, key, connection, flingBehavior, contentPadding, userScrollEnabled, reverseLayout);
    }

    public static String I(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }
    public static String J(int id, Object[] formatArgs, Composer composer) { return StringResources_androidKt.stringResource(id, formatArgs, composer, 0); }
}
