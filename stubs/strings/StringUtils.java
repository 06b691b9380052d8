// kotlin.text.StringsKt (repeat, R8 put the count first)
package strings;

public final class StringUtils {
    public static String repeat(int n, String text) { return kotlin.text.StringsKt.repeat(text, n); }
}
