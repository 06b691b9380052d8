// androidx.compose.runtime.internal.ComposableLambdaKt (b = composableLambda(composer, key, tracked = true, block))
package U

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

object f_2 {
    @JvmStatic fun b(c: Composer, key: Int, block: Any): a_2 = a_2(composableLambda(c, key, true, M.JavaBlock(block)))
}
