// Stands in for androidx.compose.ui.text.font.FontFamilyResolverImpl: e is the platform resolver, j the last cached result.
package z2

class c_2(@JvmField var e: Any?) {
    @JvmField var j: v9.e_2? = null
}
