// Stands in for the code editor library's StyleReceiver: takes an analysis's styles.
package app.highlight

interface StyleReceiver {
    fun setStyles(text: String) {}
}
