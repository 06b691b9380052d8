// Stands for kotlinx.coroutines: SupervisorJob(), CoroutineScope(context), launch and cancel, in the call forms Java uses.
package coroutines

import dispatch.ListenScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object CoroutineBuilders {
    @JvmStatic fun createContext(): ScopeContext = ScopeContext()
    @JvmStatic fun createScope(context: CoroutineContext): ListenScope = ListenScope(context)
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                          block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): kotlinx.coroutines.Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)
    @JvmStatic fun cancelScope(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}

object CoroutineLauncher {
    /**
     * The mask is ignored; a null context or start falls back to its default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                          block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): kotlinx.coroutines.Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}

object BuildersKt {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                          block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        Job(CoroutineLauncher.launch(scope, context, start, block, mask))
}

/** Stands for kotlinx.coroutines.Job (cancel). */
class Job(private val job: kotlinx.coroutines.Job) {
    fun cancel(cause: java.util.concurrent.CancellationException?) = job.cancel(cause)
}

/** Stands for the SupervisorJob that a tile's listening scope runs in. */
class ScopeContext(val job: kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob())
