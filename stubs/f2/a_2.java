// kotlin.jvm.functions.Function0 under its minified name (a = invoke); Java classes implementing it can define either
package f2;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    default Object a() { return invoke(); }
    @Override default Object invoke() { return a(); }
}
