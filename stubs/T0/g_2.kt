// Stands in for the coroutine runtime's continuation.
package T0

class g_2
