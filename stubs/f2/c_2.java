package f2;

/** Stands for kotlin.jvm.functions.Function1 (invoke under the minified name i). */
public interface c_2 extends Function1 {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) { return i(p1); }
}
