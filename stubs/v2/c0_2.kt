// Stands in for androidx.compose.ui.text.font.TypefaceRequest: a family, b weight, c style, d the loader's cache key.
package v2

class c0_2(@JvmField val a: i_2?, @JvmField val b: s_2, @JvmField val c: Int, @JvmField val d: Any?)
