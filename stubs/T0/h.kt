// Stands in for the image loader's result: what it was loaded for.
package T0

class h(@JvmField val value: Any?)
