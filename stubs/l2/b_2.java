package l2;

/** Stands for kotlin.ranges.IntProgression (f = last). */
public class b_2 {
    /**
     * Only last is kept; first and step are dropped.
     */
    public final int f;

    public b_2(int first, int last, int step) { this.f = kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step).getLast(); }
}
