// Part of the N.a_2 stand-in: the real composable lambda it holds, as the slot type a real
// composable takes.
package N

@Suppress("UNCHECKED_CAST")
fun <T> a_2?.s(): T = this?.r as T
