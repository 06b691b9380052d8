// androidx.activity.compose.ComponentActivityKt.setContent(activity, parent = null, content)
package content;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function2;

public final class ComponentKt {
    /**
     * The parent composition is always null here.
     */
    public static void setContent(ComponentActivity activity, Function2 content) { androidx.activity.compose.ComponentActivityKt.setContent(activity, null, content); }
}
