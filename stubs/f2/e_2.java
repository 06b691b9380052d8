// kotlin.jvm.functions.Function2 under its minified name (e = invoke); Java classes implementing it can define either
package f2;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    default Object e(Object p1, Object p2) { return invoke(p1, p2); }
    @Override default Object invoke(Object p1, Object p2) { return e(p1, p2); }
}
