// kotlin.jvm.functions.Function2 under a second name (same as f2.e_2)
package f2;

public interface Function2 extends e_2 {
}
