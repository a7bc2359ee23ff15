package app.ui.styles

/** A line test for the editor's line search: kinds 9 and 10 match lines that start with [marker]. */
class LineStyleLambda(private val marker: String, private val kind: Int) : (String) -> Boolean {
    override fun invoke(line: String): Boolean = line.startsWith(marker)
}
