// Stands in for the player library's event value.
package R3

class i0_2
