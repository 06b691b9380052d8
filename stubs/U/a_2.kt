// androidx.compose.runtime.internal.ComposableLambdaImpl (d/h/j = invoke with 0/1/2 arguments), built by ComposableLambdaKt.composableLambdaInstance(key, tracked, block)
package U

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class a_2(@JvmField val lambda: ComposableLambda) : ComposableLambda by lambda, bridge.RealValue {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, M.JavaBlock(block)))

    override fun real(): Any = lambda
    fun d(c: Composer, changed: Int): Any? = lambda.invoke(c, changed)
    fun h(a: Any?, c: Composer, changed: Int): Any? = lambda.invoke(a, c, changed)
    /** The modifier materializer invoked with its updater box (M.z0_2 stands for the real SkippableUpdater). */
    fun d(a: Any?, c: Composer, changed: Int): Any? = h(if (a is M.z0_2) androidx.compose.runtime.SkippableUpdater<Any>(c) else a, c, changed)
    fun j(a: Any?, b: Any?, c: Composer, changed: Int): Any? = lambda.invoke(a, b, c, changed)
    override fun equals(other: Any?) = other is a_2 && other.lambda == lambda
    override fun hashCode() = lambda.hashCode()

    companion object {
        /** A real composable lambda (or any composable function value) under this type. */
        @JvmStatic fun of(f: Any): a_2 = f as? a_2 ?: a_2(f as? ComposableLambda ?: composableLambdaInstance(0, false, f))
    }
}
