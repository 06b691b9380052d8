// Stands for CoroutineContext.plus: a tile's job on a dispatcher.
package scope

import coroutines.ScopeContext
import kotlin.coroutines.CoroutineContext

object StringResources {
    @JvmStatic fun scopeFor(context: ScopeContext, dispatcher: CoroutineContext): CoroutineContext = context.job + dispatcher
}
