// kotlin.coroutines.Continuation
package X1;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
