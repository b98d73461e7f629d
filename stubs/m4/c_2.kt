// Stands in for the player library's event value.
package m4

class c_2
