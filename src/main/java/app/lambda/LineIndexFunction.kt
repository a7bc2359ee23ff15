package app.lambda

/** Maps one line of a document to the text it shows; kind 5 shows the line as it is. */
class LineIndexFunction(@JvmField val kind: Int) : (String) -> CharSequence {
    override fun invoke(line: String): CharSequence = line
}
