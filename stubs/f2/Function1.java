// kotlin.jvm.functions.Function1 under a second name (same as f2.c_2)
package f2;

public interface Function1 extends c_2 {
}
