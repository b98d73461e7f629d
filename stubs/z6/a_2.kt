// Stands in for the storage library's read lock: a releases it.
package z6

open class a_2 {
    open fun a() {}
}
