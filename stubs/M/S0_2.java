// androidx.compose.runtime.State
package M;

public interface S0_2 extends androidx.compose.runtime.State<Object> {
}
