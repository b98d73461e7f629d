// Stands in for the storage library's database: k runs a block on a connection.
package m0

open class r_2 {
    suspend fun k(readOnly: Boolean, block: r0.b_2): Any? = block.block()
}
