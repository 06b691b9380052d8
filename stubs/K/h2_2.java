// androidx.compose.material3.TextKt (b = Text(String, modifier, color, fontSize, ..., style) with composer, $changed, $changed1, $default; a = ProvideTextStyle(value, content))
package K;

import androidx.compose.runtime.Composer;
import bridge.W;

public final class h2_2 {
    public static void a(Object value, Object content, Composer composer, int changed) { androidx.compose.material3.TextKt.ProvideTextStyle(W.u(value), (kotlin.jvm.functions.Function2) content, composer, changed); }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        material.TextKt.Text(text, W.u(modifier), color, fontSize, W.u(fontStyle), W.u(fontWeight), W.u(fontFamily), letterSpacing, W.u(textDecoration), W.u(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, W.u(onTextLayout), W.u(style), composer, changed, changed1, defaults);
    }
}
