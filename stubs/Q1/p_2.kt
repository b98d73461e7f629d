// Stands in for the media compat library's session implementation: g is its artwork flow.
package Q1

class p_2(@JvmField val kind: Int, @JvmField val task: g1.e_2?) {
    @JvmField var g: Any? = null
    @JvmField var next: g1.c_2? = null

    fun B(next: g1.c_2) {
        this.next = next
    }
}
