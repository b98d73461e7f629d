// Stands in for the storage library's connection block.
package r0

class b_2(
    @JvmField val database: m0.r_2,
    @JvmField val continuation: Any?,
    @JvmField val block: suspend () -> Any?,
    @JvmField val kind: Int
)
