// Stands in for the image pipeline's event value.
package com.facebook.imagepipeline.nativecode

class b_2
