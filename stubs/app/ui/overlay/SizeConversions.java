// foundation's ceilToIntPx (ceil, then round to int), a library helper
package app.ui.overlay;

public final class SizeConversions {
    /**
     * NaN gives 0 here, where Kotlin's roundToInt throws.
     */
    public static int toInt(float value) { return Math.round((float) Math.ceil(value)); }
}
