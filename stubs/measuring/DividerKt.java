// androidx.compose.ui.text.ParagraphKt (measure = Paragraph(text, style, constraints, density, fontFamilyResolver, spanStyles, maxLines) with
// the $default mask, here 64: placeholders defaulted)
package measuring;

import java.util.List;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

public final class DividerKt {
    private static final Class<?>[] PARAGRAPH = {String.class, TextStyle.class, long.class, Density.class, FontFamily.Resolver.class, List.class, List.class, int.class, boolean.class, int.class, Object.class};

    public static style.MeasuredText measure(String text, style.TextStyleSpec style, long constraints, Density density, FontFamily.Resolver fontResolver,
            List<Object> spanStyles, int maxLines, int defaults) {
        // Always passes null placeholders and ellipsis false.
        return new style.MeasuredText((androidx.compose.ui.text.Paragraph) bridge.Mangled.call(androidx.compose.ui.text.ParagraphKt.class, "Paragraph-UdtVg6A$default", PARAGRAPH,
            text, style.style, constraints, density, fontResolver, spanStyles, null, maxLines, false, defaults, null));
    }
}
