package l0;

/** Stands for kotlin.ranges.RangesKt (t = coerceIn). */
public final class c_2 {
    public static float t(float value, float minimum, float maximum) { return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum); }
}
