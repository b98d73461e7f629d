// Stands in for the runtime's int reference.
package A6

class o_2
