// kotlin.jvm.functions.Function0 under a second name (same as f2.a_2)
package f2;

public interface Function0 extends a_2 {
}
