// Stands in for an R8 string-concatenation outline (readable name StringConcat): newBuilder starts a StringBuilder.
package g9

object StringConcat {
    @JvmStatic
    fun newBuilder(prefix: String): StringBuilder = StringBuilder(prefix)
}
