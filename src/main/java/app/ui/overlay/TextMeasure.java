package app.ui.overlay;

public abstract class TextMeasure {

    /**
     * Ten "H" characters give a fixed sample string for measuring a typical single-line width.
     */
    public static final String label = strings.StringUtils.repeat(10, "H");

    public static final long measureText(style.TextStyleSpec textStyle,
            metrics.ScreenDensity density,
            fonts.FontResolver fontResolver,
            String text,
            int maxLines) {
        collections.EmptyItems noItems = collections.EmptyItems.instance;
        style.MeasuredText measured = measuring.DividerKt.measure(text,
                textStyle,
                util.CsvFiles.constraints(0, 0, 15),
                density,
                fontResolver,
                noItems,
                maxLines, 64);
        // Width comes from the intrinsic width, not the laid-out width, so the size reflects
        // unwrapped text; both are converted to ints before packing.
        return units.StringResources.packSize(SizeConversions.toInt(measured.intrinsics.width()),
                SizeConversions.toInt(measured.height()));
    }

    public static long measureDefaultLabel(style.TextStyleSpec textStyle, metrics.ScreenDensity density,
            fonts.FontResolver fontResolver) {
        // The default label is measured on one line.
        return measureText(textStyle, density, fontResolver, label, 1);
    }
}
