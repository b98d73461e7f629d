// Stands in for the media compat library's session implementation: g is its artwork flow.
package Q1

class p_2(kind: Int, task: g1.e_2?) {
    @JvmField var g: Any? = null

    // Hands on the next task, which the player itself runs.
    fun B(next: g1.c_2) {}
}
