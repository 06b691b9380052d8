// androidx.compose.runtime.internal.ComposableLambdaImpl, built by ComposableLambdaKt.composableLambdaInstance(key, tracked, block)
package U

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class a_2(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, M.JavaBlock(block))
