// Stands in for the async storage library's SQLite error.
package n7

class g_2(message: String?) : h(message)
