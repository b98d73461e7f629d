// Stands in for the coroutine library's shared flow: j emits, e collects without end.
package O6

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class e_2 {
    private val flow = MutableSharedFlow<Any?>()

    suspend fun j(value: Any?) = flow.emit(value)

    suspend fun e(collector: FlowCollector<Any?>): Nothing = flow.collect(collector)
}
