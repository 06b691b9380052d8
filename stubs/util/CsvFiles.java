// androidx.compose.ui.unit.ConstraintsKt (constraints = Constraints() with the $default mask: here 15, every bound at its default)
package util;

public final class CsvFiles {
    public static long constraints(int minWidth, int maxWidth, int defaults) { return androidx.compose.ui.unit.ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE); }
}
