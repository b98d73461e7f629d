// Stands in for the storage library's read: b gives what was read.
package m0

class F_2(@JvmField val value: Any?) {
    fun b(): Any? = value
}
