package app.notify

import app.index.IndexStringPart
import app.model.ChangeType
import app.segment.Segment
import app.ui.util.computeTextDiff

/** A file's diff: how it changed, its hunks, and its largest line number (the number column's width, at least 3 digits when [padLineNum]). */
class DiffResult(@JvmField val status: ChangeType, @JvmField val hunks: List<DiffHunk>, @JvmField val maxLineNum: Int, @JvmField val padLineNum: Boolean = true)

/** A compared line pair's changed parts: [addSegments] of the added line, [delSegments] of the deleted one. */
class LineCompare(@JvmField val hasResult: Boolean, @JvmField val addSegments: List<IndexStringPart>, @JvmField val delSegments: List<IndexStringPart>)

/** A line's changed parts kept by its key. */
class LineChangeCache(@JvmField val segments: List<IndexStringPart>?)

/**
 * One hunk: its header and lines (a "-" line numbered in the old file, the rest in the new). A
 * "-" and a "+" line of the same number are compared with each other.
 */
class DiffHunk(@JvmField val header: String, @JvmField val lines: List<DiffLine>) {
    /** Numbers whose equal "-" and "+" lines were already shown once, as context. */
    @JvmField
    val mergedLineNums = HashSet<Int>()

    /** The lines by number, each number's by origin. */
    @JvmField
    val linesByNum: Map<Int, Map<String, DiffLine>> = lines.groupBy { it.lineNum }.mapValues { e -> e.value.associateBy { it.origin } }

    /** [compare]'s results by the compared pair's keys. */
    @JvmField
    val compareResults = HashMap<String, LineCompare>()

    /** The changed parts of [line] and the opposite line of its number; null when it has none. */
    fun compare(line: DiffLine, optimize: Boolean, bubble: Boolean): LineCompare? {
        val pair = linesByNum[line.lineNum] ?: return null
        val del = pair["-"] ?: return null
        val add = pair["+"] ?: return null
        return compareResults.getOrPut(del.key + "\n" + add.key) {
            val r = computeTextDiff(Segment(del.content), Segment(add.content), true, optimize, bubble, false)
            LineCompare(r.add.any { it.modified } || r.del.any { it.modified }, r.del, r.add)
        }
    }
}
