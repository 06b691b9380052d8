// kotlin.jvm.functions.Function1 under its minified name (i = invoke); Java classes implementing it can define either
package f2;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    default Object i(Object p1) { return invoke(p1); }
    @Override default Object invoke(Object p1) { return i(p1); }
}
