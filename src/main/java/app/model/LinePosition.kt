package app.model

/** A place in a text: line and column, both from 0. */
data class LinePosition(val line: Int, val column: Int)
