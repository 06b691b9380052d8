package f2;

/** Stands for kotlin.jvm.functions.Function2 (invoke under the minified name e). */
public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) { return e(p1, p2); }
}
