package f2;

/** Stands for kotlin.jvm.functions.Function0 (invoke under the minified name a). */
public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() { return a(); }
}
