// Stands in for an R8 outline of Kotlin string concatenation: i joins two strings.
package g9

object n_2 {
    @JvmStatic
    fun i(a: String?, b: String?): String = a + b
}
