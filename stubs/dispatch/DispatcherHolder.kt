// Stands for kotlinx.coroutines.Dispatchers.IO and a CoroutineScope over a given context.
package dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object DispatcherHolder {
    @JvmField val io: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.IO
}

class ListenScope(override val coroutineContext: CoroutineContext) : CoroutineScope
