package o2;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (R = indexOf, T = isBlank). */
public final class j {
    /** indexOf(other, startIndex, ignoreCase), as the $default form with its mask. */
    public static int R(int startIndex, int mask, CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
    public static boolean T(CharSequence text) { return StringsKt.isBlank(text); }
}
