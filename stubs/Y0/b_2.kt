// Stands in for the player library's event flows.
package Y0

import kotlinx.coroutines.flow.MutableSharedFlow

class b_2 {
    @JvmField val h = MutableSharedFlow<Any?>()
    @JvmField val b = MutableSharedFlow<Any?>()
    @JvmField val m = MutableSharedFlow<Any?>()
    @JvmField val q = MutableSharedFlow<Any?>()
    @JvmField val o = MutableSharedFlow<Any?>()
    @JvmField val f = MutableSharedFlow<Any?>()
    @JvmField val d = MutableSharedFlow<Any?>()
    @JvmField val j = MutableSharedFlow<Any?>()
}
