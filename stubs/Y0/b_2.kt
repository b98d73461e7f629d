// Stands in for the player library's event flows.
package Y0

import O6.e_2

class b_2 {
    @JvmField val h = e_2()
    @JvmField val b = e_2()
    @JvmField val m = e_2()
    @JvmField val q = e_2()
    @JvmField val o = e_2()
    @JvmField val f = e_2()
    @JvmField val d = e_2()
    @JvmField val j = e_2()
}
