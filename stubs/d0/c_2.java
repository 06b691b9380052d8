// androidx.compose.ui.geometry.Offset as its packed long (x in the high 32 bits, y in the low; b = Offset.Zero, d = x, e = y)
package d0;

public final class c_2 {
    public static final long b = 0L;

    public static float d(long offset) { return Float.intBitsToFloat((int) (offset >> 32)); }
    public static float e(long offset) { return Float.intBitsToFloat((int) offset); }
}
