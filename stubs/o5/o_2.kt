// Stands in for the image loader's compose image state (Coil's AsyncImageState) under its machine name.
package o5

class o_2
