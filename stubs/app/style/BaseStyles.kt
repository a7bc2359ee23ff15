// Stands in for the code editor library's Styles: the syntax styles one analysis made for a document (the files pass it on).
package app.style

/** [spans]: one list a line, as the analysis made them. */
open class BaseStyles(@JvmField val spans: List<List<p9.b_2>>? = null)
