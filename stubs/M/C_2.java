// androidx.compose.runtime.State (the value the lazy list's item provider reads; ItemCallbackFactory case 11)
package M;

public interface C_2 extends androidx.compose.runtime.State<Object> {
}
