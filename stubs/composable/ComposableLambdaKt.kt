// androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, tracked = true, block)
package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdaKt {
    @JvmStatic fun composableLambda(c: Composer, key: Int, block: Any): ComposableLambda = androidx.compose.runtime.internal.composableLambda(c, key, true, M.JavaBlock(block))
}
