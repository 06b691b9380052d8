// kotlinx.coroutines.CoroutineScope
package p2;

public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
