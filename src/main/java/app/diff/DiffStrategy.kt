/*
 * Marks which characters of two segments differ. compute fixes the shared prefix and suffix, lets
 * pairMiddle align what lies between them, and then toParts turns the per-character flags into
 * runs of unchanged or modified characters.
 */
package app.diff

import app.index.IndexModifyResult
import app.index.IndexStringPart
import app.segment.Segment

/**
 * Character-level compare used when the word compare finds nothing in common. Both strategies keep
 * the common prefix and suffix; PRECISE, unless [compute] is asked to be fast, also pairs the
 * characters between them by their longest common subsequence. add holds ranges of line1, del of
 * line2, each marked modified or not.
 */
enum class DiffStrategy {
    PRECISE,
    FAST;

    fun compute(line1: Segment, line2: Segment, fastCompute: Boolean): IndexModifyResult {
        val len1 = line1.length
        val len2 = line2.length
        var prefix = 0
        // The scan stops at the shorter length. For example, "abcX" against "abcY" gives a prefix
        // of 3.
        while (prefix < len1 && prefix < len2 && line1.charAt(prefix) == line2.charAt(prefix)) {
            prefix++
        }
        var suffix = 0
        // The suffix is bounded by what the prefix left over, so the two never overlap. For
        // example, "aa" against "aaa" gives a prefix of 2 and a suffix of 0.
        while (suffix < len1 - prefix && suffix < len2 - prefix && line1.charAt(len1 - 1 - suffix) == line2.charAt(len2 - 1 - suffix)) {
            suffix++
        }
        val same1 = BooleanArray(len1)
        val same2 = BooleanArray(len2)
        for (i in 0..<prefix) {
            same1[i] = true
            same2[i] = true
        }
        // These are the positions counted back from each end, len-1 down to len-suffix.
        for (i in 1..suffix) {
            same1[len1 - i] = true
            same2[len2 - i] = true
        }
        if (this == PRECISE && !fastCompute) {
            pairMiddle(line1, line2, prefix, len1 - suffix, prefix, len2 - suffix, same1, same2)
        }
        val add = toParts(same1)
        val del = toParts(same2)
        // matched is true when at least one run of line1 is unchanged, so an empty line1 gives
        // false. modified is always false here.
        return IndexModifyResult(matched = add.any { !it.modified }, modified = false, add = add, del = del)
    }

    private fun pairMiddle(line1: Segment, line2: Segment, from1: Int, to1: Int, from2: Int, to2: Int, same1: BooleanArray, same2: BooleanArray) {
        val n = to1 - from1
        val m = to2 - from2
        if (n == 0 || m == 0) {
            return
        }
        // lcs[i][j] is the LCS length of the middles starting at i and j. Row n and column m stay
        // 0 as the base case. Memory is (n+1)*(m+1) ints.
        val lcs = Array(n + 1) { IntArray(m + 1) }
        for (i in n - 1 downTo 0) {
            for (j in m - 1 downTo 0) {
                lcs[i][j] = if (line1.charAt(from1 + i) == line2.charAt(from2 + j)) lcs[i + 1][j + 1] + 1 else maxOf(lcs[i + 1][j], lcs[i][j + 1])
            }
        }
        var i = 0
        var j = 0
        while (i < n && j < m) {
            if (line1.charAt(from1 + i) == line2.charAt(from2 + j)) {
                same1[from1 + i] = true
                same2[from2 + j] = true
                i++
                j++
            } else if (lcs[i + 1][j] >= lcs[i][j + 1]) {
                i++
            } else {
                j++
            }
        }
    }

    private fun toParts(same: BooleanArray): MutableList<IndexStringPart> {
        val parts = ArrayList<IndexStringPart>()
        var start = 0
        // i == same.size flushes the last run, and an empty array gives no parts. For example,
        // [T,T,F] becomes (0,2,unmodified) and (2,3,modified).
        for (i in 1..same.size) {
            if (i == same.size || same[i] != same[start]) {
                parts.add(IndexStringPart(start, i, !same[start]))
                start = i
            }
        }
        return parts
    }
}
