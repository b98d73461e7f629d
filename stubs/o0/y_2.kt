// Stands in for the storage library's transaction value.
package o0

class y_2
