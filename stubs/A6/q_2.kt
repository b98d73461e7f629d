// Stands in for the runtime's object reference.
package A6

class q_2(@JvmField var f: Any? = null)
