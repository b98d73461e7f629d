// Stands in for the image loader's request descriptor.
package U0

class e_2
