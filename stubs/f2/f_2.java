// kotlin.jvm.functions.Function3 under its minified name (d = invoke); Java classes implementing it can define either
package f2;

public interface f_2 extends kotlin.jvm.functions.Function3 {
    default Object d(Object p1, Object p2, Object p3) { return invoke(p1, p2, p3); }
    @Override default Object invoke(Object p1, Object p2, Object p3) { return d(p1, p2, p3); }
}
