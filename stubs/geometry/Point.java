// androidx.compose.ui.geometry.Offset boxed (packed = its packed value)
package geometry;

public final class Point {
    public final long packed;

    public Point(long packed) { this.packed = packed; }
}
