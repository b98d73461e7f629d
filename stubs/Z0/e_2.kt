// Stands in for the player library's event value.
package Z0

class e_2
