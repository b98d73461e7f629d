// Stands in for the image loader's artwork load: b gives whether a bitmap was there.
package O0

class j_2(
    @JvmField val runtime: T0.g_2,
    @JvmField val request: Any?,
    @JvmField val attempt: Int,
    @JvmField val continuation: T0.g_2,
    @JvmField val descriptor: U0.e_2,
    @JvmField val downloader: K0.c_2,
    @JvmField val hasBitmap: Boolean
) {
    fun b(runtime: T0.g_2): Any? = hasBitmap
}
