// androidx.compose.runtime.Composer (ComposerImpl): wraps the real composer for the Java composables, under its minified members
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package M

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

class o_2(@JvmField val real: Composer) : ComposerImpl(), Composer by real {
    /** inserting */
    @JvmField var O: Boolean = false
    /** compoundKeyHash */
    @JvmField var P: Int = 0

    init { s(Unit) }

    /**
     * The state is read after the wrapped call has run, so O and P show what that call left.
     */
    private fun <T> s(v: T): T { O = real.inserting; P = real.compoundKeyHash; sync(O, P); return v }

    fun D(): Boolean = s(real.skipping)
    fun Q() = s(real.skipToGroupEnd())
    fun V(key: Int) = s(real.startReplaceableGroup(key))
    override fun r(isNode: Boolean) = s(real.endReplaceableGroup())
    override fun L(): Any? = s(real.rememberedValue())
    override fun h0(value: Any?) = s(real.updateRememberedValue(value))
    fun f(value: Any?): Boolean = s(real.changed(value))
    fun e(value: Long): Boolean = s(real.changed(value))
    fun g(value: Boolean): Boolean = s(real.changed(value))
    fun h(value: Any?): Boolean = s(real.changedInstance(value))
    fun <T> k(key: CompositionLocal<T>): T = s(real.consume(key))
    fun n(): j0_2 = s(j0_2(real.currentCompositionLocalMap))
    /** A stub local (M.T0_2): the real value turned into its stub type. */
    fun k(key: T0_2): Any? = key.wrap.invoke(k(key.real))
    override fun consume(key: T0_2): Any? = k(key)
    fun Y() = s(real.startReusableNode())
    fun k0() = s(real.useNode())
    fun <T> m(factory: () -> T) = s(real.createNode(factory))

    // The real names the Java code calls, refreshing O/P (inserting/compoundKeyHash) the same way.
    override val skipping: Boolean get() = D()
    override fun skipToGroupEnd() = Q()
    override fun startReplaceableGroup(key: Int) = V(key)
    override fun endReplaceableGroup() = r(false)
    override fun endReplaceableGroup(isNode: Boolean) = r(isNode)
    override fun rememberedValue(): Any? = L()
    override fun updateRememberedValue(value: Any?) = h0(value)
    override fun changed(value: Any?): Boolean = f(value)
    override fun <T> consume(key: CompositionLocal<T>): T = k(key)
    override val currentCompositionLocalMap: j0_2 get() = n()
    override fun startReusableNode() = Y()
    override fun useNode() = k0()
    override fun <T> createNode(factory: () -> T) = m(factory)

    companion object {
        /** The wrapper for a composer handed over by the runtime (never wraps twice). */
        @JvmStatic fun of(c: Composer): o_2 = c as? o_2 ?: o_2(c)
    }
}

/** The block of a real composable lambda: hands the Java lambda the o_2 wrapper in place of the composer. */
@Suppress("UNCHECKED_CAST")
class JavaBlock(@JvmField val f: Any) : Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>, Function5<Any?, Any?, Any?, Composer, Int, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    /** The Java lambda's arity, which the runtime's cast to a function type checks (else the first interface, 2, counts). */
    override val arity: Int get() = (f as? kotlin.jvm.internal.FunctionBase<*>)?.arity ?: 2
    override fun invoke(c: Composer, ch: Int): Any? = (f as Function2<Any?, Any?, Any?>)(o_2.of(c), ch)
    /**
     * Only this arity converts the receiver scope; the four- and five-argument forms pass a and b
     * through unchanged.
     */
    override fun invoke(a: Any?, c: Composer, ch: Int): Any? = (f as Function3<Any?, Any?, Any?, Any?>)(scope(a), o_2.of(c), ch)
    override fun invoke(a: Any?, b: Any?, c: Composer, ch: Int): Any? = (f as Function4<Any?, Any?, Any?, Any?, Any?>)(a, b, o_2.of(c), ch)
    override fun invoke(a: Any?, b: Any?, d: Any?, c: Composer, ch: Int): Any? = (f as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(a, b, d, o_2.of(c), ch)
    /** The receiver scope in the stub type the Java lambdas cast it to (x.p_2 ColumnScope, x.G_2 RowScope, K.f0_2 ExposedDropdownMenuBoxScope). */
    private fun scope(a: Any?): Any? = when (a) {
        is androidx.compose.foundation.layout.ColumnScope -> x.p_2(a)
        is androidx.compose.foundation.layout.RowScope -> x.G_2(a)
        is androidx.compose.material3.ExposedDropdownMenuBoxScope -> K.f0_2(a)
        else -> a
    }
    override fun equals(other: Any?) = other is JavaBlock && other.f == f
    override fun hashCode() = f.hashCode()
}
