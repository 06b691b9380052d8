package o2;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (R = indexOf, T = isBlank, V and W = regionMatches). */
public final class j {
    /** indexOf(other, startIndex, ignoreCase), as the $default form with its mask. */
    public static int R(int startIndex, int mask, CharSequence text, String other, boolean ignoreCase) {
        // Ignores the mask, so the given startIndex and ignoreCase always apply.
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
    public static boolean T(CharSequence text) { return StringsKt.isBlank(text); }
    /** regionMatches(this = region, 0, other, otherOffset, length, ignoreCase). */
    public static boolean V(int thisOffset, int otherOffset, int length, String region, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(region, thisOffset, other, otherOffset, length, ignoreCase);
    }
    public static boolean W(int otherOffset, int length, CharSequence other, CharSequence region, boolean ignoreCase) {
        return StringsKt.regionMatches(region, 0, other, otherOffset, length, ignoreCase);
    }
}
