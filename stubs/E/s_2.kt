// R8-outlined steps of the inline ReusableComposeNode (Column/Row/Layout) expansion:
// (and u = the R8-outlined Log.e(tag, prefix + message, t))
// n = set the compound key hash on the node, o = invoke the modifier materializer and open the content group, r = close the groups/node
package E

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import bridge.RealValue

object s_2 {
    @JvmStatic fun u(prefix: String?, message: String?, tag: String?, t: Throwable?) { android.util.Log.e(tag, prefix + message, t) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(hash: Int, c: Composer, value: Int, setter: Any) {
        c.updateRememberedValue(hash)
        c.apply(value, RealValue.unwrap<Function2<Any?, Int, Unit>>(setter))
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun o(changed: Int, materializer: Any, updater: Any?, c: Composer, key: Int) {
        RealValue.unwrap<Function3<SkippableUpdater<Any>, Composer, Int, Unit>>(materializer).invoke(SkippableUpdater(c), c, changed)
        c.startReplaceableGroup(key)
    }

    /** Each flag closes one level: true = endNode(), false = endReplaceableGroup(). */
    @JvmStatic fun r(c: Composer, a: Boolean, b: Boolean, d: Boolean, e: Boolean) {
        for (node in booleanArrayOf(a, b, d, e)) if (node) c.endNode() else c.endReplaceableGroup()
    }
}
