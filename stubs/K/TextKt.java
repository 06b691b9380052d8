// androidx.compose.material3.TextKt under a second name (b = Text, a = LocalTextStyle read as A0.B_2)
package K;

import androidx.compose.runtime.Composer;

public final class TextKt {
    public static final M.T0_2 a = new M.T0_2(androidx.compose.material3.TextKt.getLocalTextStyle(), s -> new A0.B_2((androidx.compose.ui.text.TextStyle) s));

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        h2_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
