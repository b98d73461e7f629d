// Stands in for the image loader's artwork load: b gives whether a bitmap was there.
package O0

class j_2(
    runtime: T0.g_2,
    request: Any?,
    attempt: Int,
    continuation: T0.g_2,
    descriptor: U0.e_2,
    downloader: K0.c_2,
    @JvmField val hasBitmap: Boolean
) {
    fun b(runtime: T0.g_2): Any? = hasBitmap
}
