// kotlin.Pair as R8 kept it (e = first, f = second): the card lambdas read its fields
package T1

class e_2(@JvmField val e: Any?, @JvmField val f: Any?)
