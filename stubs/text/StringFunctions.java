package text;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (trim, isBlank, toIntOrNull, removePrefix). */
public final class StringFunctions {
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
    /** AddTunnel's name step: the prefix is taken off, the AmneziaWG checkbox alone decides it (best reading of the one call). */
    public static String normalize(String text) { return StringsKt.removePrefix(text, "awg:"); }
    public static Integer toIntOrNull(String text) { return StringsKt.toIntOrNull(text); }
}
