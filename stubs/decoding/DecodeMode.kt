// Stands in for kotlinx-serialization-json's WriteMode.
package decoding

enum class DecodeMode { OBJ, LIST, MAP, POLY_OBJ }
