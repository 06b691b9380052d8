package text;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (trim, isBlank, toIntOrNull). */
public final class StringFunctions {
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
    public static Integer toIntOrNull(String text) { return StringsKt.toIntOrNull(text); }
}
