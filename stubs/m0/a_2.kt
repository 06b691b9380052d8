// androidx.compose.ui.input.nestedscroll.NestedScrollConnection under its minified members (o = onPreScroll, G = onPostScroll,
// h = onPostFling; offsets and velocities as packed longs, sources as ints); Real hands one to the library as the real interface
package m0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface a_2 {
    fun o(available: Long, source: Int): Long
    fun G(consumed: Long, available: Long, source: Int): Long
    fun h(consumed: Long, available: Long, continuation: X1.d_2): Any?

    class Real(private val c: a_2) : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = offset(c.o(pack(available.x, available.y), source(source)))
        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            offset(c.G(pack(consumed.x, consumed.y), pack(available.x, available.y), source(source)))
        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = velocity(suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            c.h(pack(consumed.x, consumed.y), pack(available.x, available.y), object : X1.d_2 {
                override val context get() = cont.context
                override fun resumeWith(result: Result<Any?>) = cont.resumeWith(result)
            })
        })

        // Every source but UserInput becomes 2, so the other sources can't be told apart.
        private fun source(s: NestedScrollSource): Int = if (s == NestedScrollSource.UserInput) 1 else 2
        private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        private fun offset(p: Long) = Offset(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))
        private fun velocity(v: Any?): Velocity { val p = (v as M0.p_2).packed; return Velocity(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt())) }
    }
}
