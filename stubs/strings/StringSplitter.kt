// Stands in for the scope-list split at spaces.
package strings

object StringSplitter {
    @JvmStatic
    fun split(text: String): Array<String> = text.split(' ').toTypedArray()
}
