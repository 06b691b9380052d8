// androidx.compose.ui.geometry.Offset (d = x, e = y of the packed value, as Offset.getX-impl/getY-impl read it)
package d0;

public final class c_2 {
    public static float d(long packed) { return Float.intBitsToFloat((int) (packed >>> 32)); }

    public static float e(long packed) { return Float.intBitsToFloat((int) packed); }
}
