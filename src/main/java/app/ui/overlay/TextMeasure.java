package app.ui.overlay;

public abstract class TextMeasure {

    /**
     * Ten "H" characters give a fixed sample string for measuring a typical single-line width.
     */
    public static final String label = kotlin.text.StringsKt.repeat("H", 10);

    public static final long measureText(style.TextStyleSpec textStyle,
            androidx.compose.ui.unit.Density density,
            androidx.compose.ui.text.font.FontFamily.Resolver fontResolver,
            String text,
            int maxLines) {
        java.util.List<Object> noItems = kotlin.collections.CollectionsKt.emptyList();
        style.MeasuredText measured = measuring.DividerKt.measure(text,
                textStyle,
                androidx.compose.ui.unit.ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE),
                density,
                fontResolver,
                noItems,
                maxLines, 64);
        // Width comes from the intrinsic width, not the laid-out width, so the size reflects
        // unwrapped text; both are converted to ints before packing.
        return androidx.compose.ui.unit.IntSizeKt.IntSize(SizeConversions.toInt(measured.intrinsics.width()),
                SizeConversions.toInt(measured.height()));
    }

    public static long measureDefaultLabel(style.TextStyleSpec textStyle, androidx.compose.ui.unit.Density density,
            androidx.compose.ui.text.font.FontFamily.Resolver fontResolver) {
        // The default label is measured on one line.
        return measureText(textStyle, density, fontResolver, label, 1);
    }
}
