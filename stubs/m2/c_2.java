// kotlin.reflect.KProperty0 (g = the reflected callable, computeReflected)
package m2;

public interface c_2 extends a_2, kotlin.reflect.KProperty0 {
    a_2 g();
}
