// kotlin.jvm.functions.Function3 under a second name (same as f2.f_2)
package f2;

public interface Function3 extends f_2 {
}
