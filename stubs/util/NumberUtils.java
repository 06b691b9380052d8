package util;

/** Stands for kotlin's toIntOrNull() ?: 0 and RangesKt.coerceIn. */
public final class NumberUtils {
    public static int parseIntOrZero(String text) { Integer value = kotlin.text.StringsKt.toIntOrNull(text); return value == null ? 0 : value; }
    public static int coerceIn(int value, int minimum, int maximum) { return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum); }
}
