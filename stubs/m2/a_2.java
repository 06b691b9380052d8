// kotlin.reflect.KCallable
package m2;

public interface a_2 extends kotlin.reflect.KCallable {
}
