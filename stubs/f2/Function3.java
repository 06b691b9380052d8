package f2;

/** Stands for kotlin.jvm.functions.Function3 (invoke also under the minified name d; a class gives one of the two). */
public interface Function3 extends kotlin.jvm.functions.Function3 {
    /**
     * A class that overrides neither invoke nor d recurses without end.
     */
    @Override
    default Object invoke(Object p1, Object p2, Object p3) { return d(p1, p2, p3); }

    default Object d(Object p1, Object p2, Object p3) { return invoke(p1, p2, p3); }
}
