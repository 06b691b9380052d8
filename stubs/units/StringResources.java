// androidx.compose.ui.unit.IntSizeKt (packSize = IntSize(width, height))
package units;

public final class StringResources {
    public static long packSize(int width, int height) { return androidx.compose.ui.unit.IntSizeKt.IntSize(width, height); }
}
