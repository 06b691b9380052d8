// androidx.compose.runtime.internal.ComposableLambdaImpl, built by ComposableLambdaKt.composableLambdaInstance(key, tracked, block)
package composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableFunction(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, M.JavaBlock(block))
