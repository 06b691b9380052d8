// androidx.compose.runtime.MutableState (the state objects the card lambdas cast to; M.f0_2 wraps a real mutableStateOf)
package M;

public interface Y_2 extends androidx.compose.runtime.MutableState<Object> {
}
