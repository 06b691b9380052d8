// kotlin.jvm.functions.Function2 (the composable-lambda shape (Composer, Int) -> Unit)
package functions;

public interface DismissHandler extends kotlin.jvm.functions.Function2 {
}
