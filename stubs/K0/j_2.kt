// Stands in for the image loader's request: a loads it for the runtime.
package K0

open class j_2(@JvmField val g: Any?) {
    open suspend fun a(runtime: T0.g_2): T0.h = T0.h(runtime)
}
