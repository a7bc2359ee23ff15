// Stands in for the image loader's compose painter (Coil's AsyncImagePainter) under its machine name.
package o5

class m_2
