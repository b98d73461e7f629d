// Stands in for the async storage library's storage error.
package n7

open class h(message: String?) : Exception(message)
