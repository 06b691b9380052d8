// Stands for a kotlinx.coroutines CoroutineScope over a given context.
package dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ListenScope(override val coroutineContext: CoroutineContext) : CoroutineScope
