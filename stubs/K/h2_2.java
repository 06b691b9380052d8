// androidx.compose.material3.TextKt (b = Text(String, modifier, color, fontSize, ..., style) with composer, $changed, $changed1, $default; a = ProvideTextStyle(value, content))
package K;

import androidx.compose.runtime.Composer;
import bridge.RealValue;

public final class h2_2 {
    public static void a(Object value, Object content, Composer composer, int changed) { androidx.compose.material3.TextKt.ProvideTextStyle(RealValue.unwrap(value), (kotlin.jvm.functions.Function2) content, composer, changed); }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        material.TextKt.Text(text, RealValue.unwrap(modifier), color, fontSize, RealValue.unwrap(fontStyle), RealValue.unwrap(fontWeight), RealValue.unwrap(fontFamily), letterSpacing, RealValue.unwrap(textDecoration), RealValue.unwrap(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, RealValue.unwrap(onTextLayout), RealValue.unwrap(style), composer, changed, changed1, defaults);
    }
}
