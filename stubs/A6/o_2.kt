// Stands in for the runtime's int reference.
package A6

class o_2(@JvmField var f: Int = 0)
