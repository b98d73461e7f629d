// Stands in for the storage library's connection block.
package r0

class b_2(
    database: m0.r_2,
    continuation: Any?,
    @JvmField val block: suspend () -> Any?,
    kind: Int
)
