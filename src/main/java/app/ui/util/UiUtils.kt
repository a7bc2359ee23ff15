/*
 * Top-level helpers for the UI layer, grouped around a token-level line diff. computeTextDiff
 * trims a trailing separator and handles the delimiter-only cases. It then splits both lines with
 * tokenizeWords and pairs tokens, first with removeEqualTokens, then with removeSubstringTokens,
 * and marks the leftovers with addChangedRanges. If that gives no result, or no match when bubble
 * diff is on, it falls back to DiffStrategy. Each pairing step removes matched tokens from the
 * shared TokenCursor objects, so the call order matters. Vector icons are built lazily into
 * private caches, and the trace check caches a reflected method in private fields. The file also
 * packs layout constraints, checks index bounds and app-op permissions, and walks semantics nodes.
 */
@file:JvmName("UiUtils")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.util

import android.app.AppOpsManager
import android.content.Context
import android.content.res.Resources
import android.os.Binder
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.DragEvent
import app.cursor.TokenCursor
import app.diff.DiffOption
import app.diff.DiffStrategy
import app.index.IndexModifyResult
import app.index.IndexStringPart
import app.outline.StringConcat
import app.segment.Segment
import app.token.TextSegmenter
import app.token.TextToken
import app.token.TokenizeResult
import app.ui.IndexComparator
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KCallable
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.asKCallableImpl

/**
 * Holds the value read once from the TRACE_TAG_APP field on older platforms; it is only meaningful
 * after isTagEnabledMethod has been set.
 */
private var traceTagAppValue: Long = 0L

/**
 * Cached reflective handle to the hidden Trace.isTagEnabled(long). While it stays null,
 * isTraceTagEnabled repeats the field and method lookup.
 */
private var isTagEnabledMethod: Method? = null

/**
 * This and the fields below cache the icons built by the matching getters. Each getter fills its
 * field on first access and returns the stored instance afterwards.
 */
private var _filledArrowUpward: u1.f_2? = null

private var cachedContentCut: u1.f_2? = null

private var cachedFileOpen: u1.f_2? = null

private var cachedLink: u1.f_2? = null

private var cachedAutoMirroredMessage: u1.f_2? = null

private var _outlinedMessage: u1.f_2? = null

private var cachedPublish: u1.f_2? = null

private var cachedSelectAll: u1.f_2? = null

// Binary search over the (start, end) pairs stored after the pair count at [index].
fun isInRanges(index: Int, value: Int, ranges: IntArray): Boolean {
    // The slot at index holds the pair count, and pairs follow as start at index + 1 + 2k and end
    // at index + 2 + 2k. Pairs must be sorted and non-overlapping for the search to work. Example:
    // ranges = [2, 10, 20, 30, 40], index 0, value 15. Neither mid (1, then 0) has an end below
    // 15, so low ends at 0. Start 10 <= 15 gives true. Value 25 ends at low 1, and its start 30 >
    // 25 gives false.
    val count = ranges[index]
    var high = count
    var low = 0
    while (low < high) {
        // The search finds the first pair whose end is at least value; ends count as inclusive.
        val mid: Int = (low + high) shr 1
        if (value > ranges[index + 2 + (mid shl 1)]) {
            low = mid + 1
            continue
        }
        high = mid
    }
    // low == count means value lies past every end. Otherwise only the start of that one pair
    // needs checking, so both bounds are inclusive.
    return low < count && value >= ranges[index + 1 + (low shl 1)]
}

fun createStateFlow(generator: sb.p_2): cc.k {
    // The new object is passed into the call whose result is stored back into its own field, so it
    // must exist before that field is set.
    val stateFlow = cc.k()
    stateFlow.f = ub.a_2.m(generator, stateFlow, stateFlow)
    return stateFlow
}

fun withAlpha(color: Long, alpha: Float): Long {
    // A NaN alpha or one of 1 or more returns color unchanged. Otherwise the value o1.s_2.d reads
    // from the color is scaled. For example, alpha 0.5 halves it before o1.s_2.b combines it with
    // the color.
    if (!alpha.isNaN() && alpha < 1.0f) {
        return o1.s_2.b(color, o1.s_2.d(color) * alpha)
    }
    return color
}

fun createKeyPair(key: String, value: String): Pair<String, String> {
    return Pair(key, value)
}

fun <T> ArrayList<T>.toImmutableList(): List<T> {
    // Empty and one-element lists use the compact Collections forms. Larger lists are copied
    // before wrapping, so later changes to the receiver don't show through the returned view.
    return when (size) {
        0 -> emptyList()
        1 -> Collections.singletonList<T>(single())
        else -> Collections.unmodifiableList<T>(ArrayList<T>(this))
    }
}

fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> {
    return when (size) {
        0 -> emptyMap<K, V>()
        1 -> {
            val single = entries.first()
            Collections.singletonMap<K, V>(single.key, single.value)
        }
        else -> Collections.unmodifiableMap<K, V>(LinkedHashMap<K, V>(this))
    }
}

fun traverseNodesWithDepth(rootNode: o2.n_2, initialDepth: Int, onNodeVisited: n2.h) {
    // Children are fed into nodeStack and taken back from its last position until its count e
    // reaches zero, which ends the whole call.
    val nodeStack = x0.e_2(arrayOfNulls<o2.n_2>(16))
    var children = rootNode.i(false, false)
    while (true) {
        nodeStack.c(nodeStack.e, children)
        while (true) {
            val size = nodeStack.e
            if (size == 0) {
                return
            }
            val currentNode = nodeStack.k(size - 1)
            // Hidden nodes, and nodes whose properties contain o2.s_2.i, are dropped along with
            // their whole subtree.
            val hidden = o2.q_2.e(currentNode)
            val config = currentNode.d
            val properties = config.c
            if (!hidden && !properties.c(o2.s_2.i)) {
                val coordinator = currentNode.d() ?: throw StringConcat.illegalState("Expected semantics node to have a coordinator.")
                val bounds = y1.c_2.A(e2.i1_2.f(coordinator))
                // Nodes whose bounds fail a < c or b < d are skipped, and their descendants are
                // never visited.
                if (bounds.a < bounds.c && bounds.b < bounds.d) {
                    val scrollAction = config.c.g(o2.i_2.e) as sb.p_2?
                    val scrollAxisRange = properties.g(o2.s_2.u) as o2.h?
                    if (scrollAction != null && scrollAxisRange != null && scrollAxisRange.b.invoke() > 0.0f) {
                        val newDepth: Int = initialDepth + 1
                        onNodeVisited.invoke(n2.j_2(currentNode, newDepth, bounds, coordinator))
                        // The reported node's subtree is walked by a recursive call at the new
                        // depth, not through this stack. That is why the loop continues instead of
                        // adding its children here.
                        traverseNodesWithDepth(currentNode, newDepth, onNodeVisited)
                        continue
                    }
                    // For a non-reported node its children are loaded, and the break returns to
                    // the outer loop, which adds them to the stack.
                    children = currentNode.i(false, false)
                    break
                }
            }
        }
    }
}

fun addChangedRanges(oldLine: TokenCursor, newLine: TokenCursor, diffOldRanges: ArrayList<IndexStringPart>, diffNewRanges: ArrayList<IndexStringPart>) {
    // Rewinds the cursor to its first item, or to the last when reversed. Every token still held
    // after the earlier remove() calls is recorded as changed (flag true), with end = start + text
    // length.
    oldLine.index = (if (oldLine.reversed) oldLine.items.size - 1 else 0)
    while (oldLine.hasNext()) {
        val changedToken: TextToken = oldLine.next() as TextToken
        diffOldRanges.add(IndexStringPart(changedToken.start, changedToken.start + changedToken.text().length, true))
    }
    newLine.index = (if (newLine.reversed) newLine.items.size - 1 else 0)
    while (newLine.hasNext()) {
        val changedToken: TextToken = newLine.next() as TextToken
        diffNewRanges.add(IndexStringPart(changedToken.start, changedToken.start + changedToken.text().length, true))
    }
}

fun beginTraceSection(sectionName: String) {
    // Names longer than 127 characters make Trace.beginSection throw IllegalArgumentException, so
    // they are cut to their first 127 characters.
    val trimmedName: String = if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName
    Trace.beginSection(trimmedName)
}

suspend fun callSuspendFunction(suspendFunction: KCallable<Any?>, args: Map<KParameter, Any?>): Any? {
    // Ordinary callables run directly through callBy with the given argument map.
    if (!suspendFunction.isSuspend) {
        return suspendFunction.callBy(args)
    }
    // The default-call path is reached through kotlin.reflect.jvm internals, which the file-level
    // Suppress annotation makes callable. A callable without such a wrapper fails with
    // KotlinReflectionInternalError.
    val callDefaultMethod = suspendFunction.asKCallableImpl() ?: throw KotlinReflectionInternalError("This callable does not support a default call: $suspendFunction")
    // The continuation is handed to the callee. If it suspends, this returns the suspension marker
    // and the coroutine later resumes with the callee's value.
    val result: Any? = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> callDefaultMethod.callDefaultMethod(args, continuation) }
    // A non-nullable Unit return type always yields Unit, whatever raw value the call produced.
    if (suspendFunction.returnType.classifier == Unit::class && !suspendFunction.returnType.isMarkedNullable) {
        return Unit
    }
    return result
}

fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int) {
    // Bounds are checked before ordering. For example, start -1 and end -2 with size 4 raise
    // IndexOutOfBoundsException, not IllegalArgumentException.
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    // With valid bounds, a reversed pair is an argument error. For example, start 3, end 2, size 4
    // throws IllegalArgumentException, while start 2, end 2 passes as an empty range.
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}

fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    // Same rules as checkStartEndIndex, with from/to wording in the messages. For example, from 0,
    // to 5, size 4 is out of bounds.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Returns 0 when allowed, -1 when the plain permission check fails or no package can be found, and
 * -2 when the app op is not allowed.
 */
fun checkAppOpPermission(context: Context, permission: String): Int {
    val myPid = android.os.Process.myPid()
    val myUid = android.os.Process.myUid()
    var packageName: String? = context.packageName
    // -1 is the value checkPermission returns for a denied permission; denial here ends the check
    // before any app-op lookup.
    if (context.checkPermission(permission, myPid, myUid) == -1) {
        return -1
    }
    val op: String? = AppOpsManager.permissionToOp(permission)
    // Permissions with no matching app op count as granted once the permission check has passed.
    if (op == null) {
        return 0
    }
    if (packageName == null) {
        // With no package name on the context, the first package registered for this uid is used;
        // a uid with no packages counts as denied.
        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
        if (packagesForUid == null || packagesForUid.size <= 0) {
            return -1
        }
        packageName = packagesForUid[0]
    }
    var mode: Int
    if (android.os.Process.myUid() == myUid && context.packageName == packageName) {
        // From API 29 the op is checked for the calling uid first. Only if that is allowed is it
        // checked again for this process's uid with the package from k2.b_2.c. A missing
        // AppOpsManager counts as MODE_IGNORED.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            val appOpsManager = context.getSystemService(AppOpsManager::class.java)
            val callingUid = Binder.getCallingUid()
            mode = appOpsManager?.checkOpNoThrow(op, callingUid, packageName) ?: AppOpsManager.MODE_IGNORED
            if (mode == AppOpsManager.MODE_ALLOWED) {
                val opPackageName = k2.b_2.c(context)
                mode = appOpsManager?.checkOpNoThrow(op, myUid, opPackageName) ?: AppOpsManager.MODE_IGNORED
            }
        } else {
            // Before API 29, noteProxyOpNoThrow both checks and records the op for the package.
            mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
        }
    } else {
        // This branch also proxies the op, for the package resolved above.
        mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
    }
    // Any mode other than MODE_ALLOWED, including ignored, errored or default, maps to -2.
    return if (mode == AppOpsManager.MODE_ALLOWED) 0 else -2
}

fun containsPoint(rect: n1.c_2, x: Float, y: Float): Boolean {
    // Both axes are inclusive at both ends, so a point lying exactly on an edge counts as inside.
    if (x <= rect.c && rect.a <= x) {
        if (y <= rect.d && rect.b <= y) {
            return true
        }
    }
    return false
}

fun isRtlChar(char: Char): Boolean {
    // Covers the blocks from U+0590 to U+08FF, the bidi marks, embeddings, overrides and isolates,
    // and the presentation-form ranges. Every UTF-16 surrogate half also returns true.
    if (char in '\u0590'..'\u08FF' || char == '\u200E' || char == '\u200F' || char in '\u202A'..'\u202E' || char in '\u2066'..'\u2069' || char in '\uD800'..'\uDFFF' || char in '\uFB1D'..'\uFDFF' || char in '\uFE70'..'\uFEFE') {
        return true
    }
    return false
}

fun computeTextDiff(oldText: Segment, newText: Segment, enableLanguageSpecificParsing: Boolean, enableOptimizedPrefixDetection: Boolean, enableBubbleDiff: Boolean, enableOptimizedDiffSkip: Boolean): IndexModifyResult {
    var advancedResult: IndexModifyResult? = null
    val oldLength = oldText.length
    val newLength = newText.length
    // This shortcut needs the same text object (===), not merely equal text. In that case the
    // whole line is one unchanged range on each side and matched is true.
    if (oldLength == newLength && oldText.text === newText.text) {
        return IndexModifyResult(matched = true, modified = false, add = ub.a_2.H(IndexStringPart(0, oldLength, false)), del = ub.a_2.H(IndexStringPart(0, newLength, false)))
    }
    var oldTextForAdvanced = oldText
    var newTextForAdvanced = newText
    // A trailing separator is cut off before diffing by shortening prevLength by one. It is added
    // back as a one-character range at the end.
    if (oldText.endsWithSeparator()) {
        oldTextForAdvanced = Segment(text = oldText.text, prevLength = oldText.length - 1)
    }
    val oldLengthForAdvanced = oldTextForAdvanced.length
    if (newText.endsWithSeparator()) {
        newTextForAdvanced = Segment(text = newText.text, prevLength = newText.length - 1)
    }
    // If either side is only delimiters, all three branches give the same answer: both whole lines
    // marked changed and matched false.
    if (oldTextForAdvanced.isDelimiterOnly() && newTextForAdvanced.isDelimiterOnly()) {
        return IndexModifyResult(matched = false, modified = false, add = ub.a_2.H(IndexStringPart(0, oldLength, true)), del = ub.a_2.H(IndexStringPart(0, newLength, true)))
    }
    if (oldTextForAdvanced.isDelimiterOnly() && !newTextForAdvanced.isDelimiterOnly()) {
        return IndexModifyResult(matched = false, modified = false, add = ub.a_2.H(IndexStringPart(0, oldLength, true)), del = ub.a_2.H(IndexStringPart(0, newLength, true)))
    }
    if (!oldTextForAdvanced.isDelimiterOnly() && newTextForAdvanced.isDelimiterOnly()) {
        return IndexModifyResult(matched = false, modified = false, add = ub.a_2.H(IndexStringPart(0, oldLength, true)), del = ub.a_2.H(IndexStringPart(0, newLength, true)))
    }
    if (enableOptimizedPrefixDetection) {
        var previousNonDelimiterFound = false
        // Both trimmed texts need at least CHECK_LENGTH characters. The char at new length - 3 is
        // compared with old chars from old length - 3 backwards, up to CHECK_LENGTH positions.
        if (oldLengthForAdvanced >= CHECK_LENGTH && newTextForAdvanced.length >= CHECK_LENGTH) {
            var oldIndex = oldLengthForAdvanced - CHECK_LENGTH + 1
            val newIndex = newTextForAdvanced.length - CHECK_LENGTH + 1
            // Example: old "abcdefgh" (8) and new "wxyz" (4) compare 'x' with f, e, d and c. None
            // match, so the flag becomes true.
            if (oldIndex in 0..<oldLengthForAdvanced && newIndex in 0..<newTextForAdvanced.length) {
                val newIndexChar: Char = newTextForAdvanced.charAt(newIndex)
                var i = 0
                while (true) {
                    if (i >= CHECK_LENGTH) {
                        // None of the checked characters of the old text matched
                        previousNonDelimiterFound = true
                        break
                    }
                    val previousIndex = oldIndex - 1
                    if (oldTextForAdvanced.charAt(oldIndex) == newIndexChar) {
                        break
                    }
                    i++
                    if (previousIndex in 0..<oldLengthForAdvanced) {
                        oldIndex = previousIndex
                        continue
                    }
                    // Running off the start of the old text counts as found only if all
                    // CHECK_LENGTH positions were checked. For an old length of 4, only indexes 1
                    // and 0 are tried, so the flag stays false.
                    previousNonDelimiterFound = i >= CHECK_LENGTH
                    break
                }
            }
        }
        val oldTokens: TokenizeResult = tokenizeWords(line = oldTextForAdvanced, includeBoundaries = enableLanguageSpecificParsing)
        val newTokens: TokenizeResult = tokenizeWords(line = newTextForAdvanced, includeBoundaries = enableLanguageSpecificParsing)
        val oldWords = oldTokens.words as MutableList<TextToken>
        val oldIterator = TokenCursor(items = oldWords, includeBoundaries = false)
        val newWords = newTokens.words as MutableList<TextToken>
        val newIterator = TokenCursor(items = newWords, includeBoundaries = false)
        val diffOldRanges: ArrayList<IndexStringPart> = ArrayList<IndexStringPart>()
        val diffNewRanges: ArrayList<IndexStringPart> = ArrayList<IndexStringPart>()
        // Whole-word matches are taken out first, so the substring pass and addChangedRanges only
        // see words still unpaired.
        val matchedWords: Boolean = removeEqualTokens(oldTokens = oldIterator, newTokens = newIterator, diffOldRanges = diffOldRanges, diffNewRanges = diffNewRanges)
        // With the skip option and no equal word, the result has empty range lists and matched
        // false. The bubble fallback below may still replace it.
        if (enableOptimizedDiffSkip && !matchedWords) {
            advancedResult = IndexModifyResult(matched = false, modified = false, add = diffOldRanges, del = diffNewRanges)
        } else {
            val diffOldSeparators = oldTokens.separators as MutableList<TextToken>
            // The trailing-char check above decides includeBoundaries for both separator cursors:
            // it is passed as the negation of the flag.
            val oldSeparatorsIterator = TokenCursor(items = diffOldSeparators, includeBoundaries = !previousNonDelimiterFound)
            val diffNewSeparators = newTokens.separators as MutableList<TextToken>
            val newSeparatorsIterator = TokenCursor(items = diffNewSeparators, includeBoundaries = !previousNonDelimiterFound)
            var removedSeparators: Boolean = removeEqualTokens(oldTokens = oldSeparatorsIterator, newTokens = newSeparatorsIterator, diffOldRanges = diffOldRanges, diffNewRanges = diffNewRanges)
            // matched becomes true if any word or separator was paired in any pass.
            removedSeparators = removedSeparators || matchedWords
            // Both lists are read after the equal-token pass, so this reflects what that pass left
            // in each list.
            val hasTokenizableWordsOld: Boolean = oldWords.isNotEmpty() && newWords.isNotEmpty()
            val hasTokenizableSeparatorsOld: Boolean = diffOldSeparators.isNotEmpty() && diffNewSeparators.isNotEmpty()
            // Substring pairing runs only with language-specific parsing, and only for a list that
            // still has tokens on both sides.
            if (enableLanguageSpecificParsing && (hasTokenizableWordsOld || hasTokenizableSeparatorsOld)) {
                if (hasTokenizableWordsOld) {
                    removedSeparators = removeSubstringTokens(oldTokens = oldIterator, newTokens = newIterator, diffOldRanges = diffOldRanges, diffNewRanges = diffNewRanges) || removedSeparators
                }
                if (hasTokenizableSeparatorsOld) {
                    removedSeparators = removeSubstringTokens(oldTokens = oldSeparatorsIterator, newTokens = newSeparatorsIterator, diffOldRanges = diffOldRanges, diffNewRanges = diffNewRanges) || removedSeparators
                }
            }
            // Whatever tokens remain unpaired on either side are recorded as changed ranges.
            addChangedRanges(oldLine = oldIterator, newLine = newIterator, diffOldRanges = diffOldRanges, diffNewRanges = diffNewRanges)
            addChangedRanges(oldLine = oldSeparatorsIterator, newLine = newSeparatorsIterator, diffOldRanges = diffOldRanges, diffNewRanges = diffNewRanges)
            // Ranges were appended pass by pass, so each side is re-sorted with IndexComparator,
            // using 1 for the old side and 2 for the new side.
            diffOldRanges.sortWith(IndexComparator(1))
            diffNewRanges.sortWith(IndexComparator(2))
            advancedResult = IndexModifyResult(matched = removedSeparators, modified = false, add = diffOldRanges, del = diffNewRanges)
        }
    }
    // The strategy fallback runs when prefix detection is off, leaving no result, or when nothing
    // matched and bubble diff is enabled.
    if (advancedResult == null || (!advancedResult.matched && enableBubbleDiff)) {
        val diffOption = DiffOption.SUPER
        // diffOption is fixed to SUPER here, so fastCompute is false. The first run is the full
        // computation, and a second run with fastCompute true follows only if it did not match.
        val fastCompute = diffOption == DiffOption.NONE || diffOption == DiffOption.SOFT
        // PRECISE is used with language-specific parsing and FAST otherwise, on the trimmed texts.
        advancedResult = if (enableLanguageSpecificParsing) DiffStrategy.PRECISE.compute(line1 = oldTextForAdvanced, line2 = newTextForAdvanced, fastCompute = fastCompute) else DiffStrategy.FAST.compute(line1 = oldTextForAdvanced, line2 = newTextForAdvanced, fastCompute = fastCompute)
        if ((diffOption == DiffOption.SUPER || diffOption == DiffOption.SOFT) && !advancedResult.matched) {
            advancedResult = if (enableLanguageSpecificParsing) DiffStrategy.PRECISE.compute(line1 = oldTextForAdvanced, line2 = newTextForAdvanced, fastCompute = !fastCompute) else DiffStrategy.FAST.compute(line1 = oldTextForAdvanced, line2 = newTextForAdvanced, fastCompute = !fastCompute)
        }
    }
    // The cut trailing separator is restored as its last-character range. It is flagged changed
    // only when the other line has no trailing separator. For example, old "ab " and new "ab" add
    // (2, 3, true) to the old side.
    if (oldText.endsWithSeparator()) {
        (advancedResult.add as MutableList<IndexStringPart>).add(IndexStringPart(oldLength - 1, oldLength, !newText.endsWithSeparator()))
    }
    if (newText.endsWithSeparator()) {
        (advancedResult.del as MutableList<IndexStringPart>).add(IndexStringPart(newLength - 1, newLength, !oldText.endsWithSeparator()))
    }
    return advancedResult
}

fun removeEqualTokens(oldTokens: TokenCursor, newTokens: TokenCursor, diffOldRanges: ArrayList<IndexStringPart>, diffNewRanges: ArrayList<IndexStringPart>): Boolean {
    // The old cursor is not rewound, so pairing starts wherever it currently stands.
    var someWordRemoved = false
    val newWords: List<TextToken> = newTokens.items
    while (oldTokens.hasNext()) {
        val oldToken: TextToken = oldTokens.next() as TextToken
        val oldTokenText: String = oldToken.text()
        // The new side is rescanned from its start for every old token, which makes this pass
        // quadratic in the token count.
        newTokens.index = (if (newTokens.reversed) newWords.size - 1 else 0)
        while (newTokens.hasNext()) {
            val newWord: TextToken = newTokens.next() as TextToken
            val newWordText: String = newWord.text()
            // Only exact text equality pairs tokens. For old [x, x] and new [x], the first x pairs
            // and the second stays for later passes.
            if (newWordText != oldTokenText) {
                continue
            }
            oldTokens.remove()
            newTokens.remove()
            oldToken.matched = true
            newWord.matched = true
            someWordRemoved = true
            // Paired tokens produce unchanged ranges (flag false) on both sides, with end = start
            // + length.
            diffOldRanges.add(IndexStringPart(oldToken.start, oldToken.start + oldTokenText.length, false))
            diffNewRanges.add(IndexStringPart(newWord.start, newWord.start + newWordText.length, false))
            // Only the first equal new token is taken for each old token.
            break
        }
        // Once every new token has been removed, no further old token can pair, so the scan stops.
        if (newWords.isEmpty()) {
            break
        }
    }
    return someWordRemoved
}

fun removeSubstringTokens(oldTokens: TokenCursor, newTokens: TokenCursor, diffOldRanges: ArrayList<IndexStringPart>, diffNewRanges: ArrayList<IndexStringPart>): Boolean {
    var insideWordRemoved = false
    val newWords: List<TextToken> = newTokens.items
    // Unlike removeEqualTokens, this pass rewinds the old cursor before scanning.
    oldTokens.index = (if (oldTokens.reversed) oldTokens.items.size - 1 else 0)
    while (oldTokens.hasNext()) {
        val oldToken: TextToken = oldTokens.next() as TextToken
        val oldTokenText: String = oldToken.text()
        val oldWordStart: Int = oldToken.start
        newTokens.index = (if (newTokens.reversed) newWords.size - 1 else 0)
        while (newTokens.hasNext()) {
            val newWord: TextToken = newTokens.next() as TextToken
            val newWordText: String = newWord.text()
            val newWordStart: Int = newWord.start
            // The shorter token is searched inside the longer one. Same-length tokens go to the
            // branch below, where indexOf only succeeds on identical text.
            if (oldTokenText.length > newWordText.length) {
                val substringIndex: Int = oldTokenText.indexOf(newWordText)
                if (substringIndex == -1) {
                    continue
                }
                oldTokens.remove()
                newTokens.remove()
                oldToken.matched = true
                newWord.matched = true
                insideWordRemoved = true
                // Example: old "testing" at 10 and new "test" at 0 give substring index 0. That
                // records (10, 14, false) on the old side and (0, 4, false) on the new side.
                val matchStart: Int = oldWordStart + substringIndex
                val matchEnd: Int = matchStart + newWordText.length
                diffOldRanges.add(IndexStringPart(matchStart, matchEnd, false))
                diffNewRanges.add(IndexStringPart(newWordStart, newWordStart + newWordText.length, false))
                // rightString holds the text before the match and leftString the text after it.
                // Each non-empty part of the old token becomes a changed range, so "ing" above
                // becomes (14, 17, true).
                val rightString: String = oldTokenText.substring(0, substringIndex)
                val leftString: String = oldTokenText.substring(substringIndex + newWordText.length)
                if (rightString.length > 0) {
                    diffOldRanges.add(IndexStringPart(oldWordStart, oldWordStart + rightString.length, true))
                }
                if (leftString.length > 0) {
                    diffOldRanges.add(IndexStringPart(matchEnd, matchEnd + leftString.length, true))
                }
                break
            }
            // Example: old "cat" at 0 inside new "concat" at 5 gives index 3. That records old (0,
            // 3, false) and new (8, 11, false), and the prefix "con" becomes (5, 8, true).
            val substringIndex: Int = newWordText.indexOf(oldTokenText)
            if (substringIndex == -1) {
                continue
            }
            oldTokens.remove()
            newTokens.remove()
            oldToken.matched = true
            newWord.matched = true
            insideWordRemoved = true
            diffOldRanges.add(IndexStringPart(oldWordStart, oldWordStart + oldTokenText.length, false))
            var newSubStart: Int = newWordStart + substringIndex
            var newSubEnd: Int = newSubStart + oldTokenText.length
            diffNewRanges.add(IndexStringPart(newSubStart, newSubEnd, false))
            var rightString: String = newWordText.substring(0, substringIndex)
            var leftString: String = newWordText.substring(substringIndex + oldTokenText.length)
            if (rightString.length > 0) {
                var startIndex: Int = newWordStart
                diffNewRanges.add(IndexStringPart(startIndex, startIndex + rightString.length, true))
            }
            if (leftString.length > 0) {
                diffNewRanges.add(IndexStringPart(newSubEnd, newSubEnd + leftString.length, true))
            }
            break
        }
        // Stops scanning once the new side has no tokens left to pair.
        if (newWords.isEmpty()) {
            break
        }
    }
    return insideWordRemoved
}

fun computeMinMaxConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    var xLimit = 262142
    // Heights are capped at 262142, but Int.MAX_VALUE is kept as an unbounded maximum.
    val minBoundedHeight = minHeight.coerceAtMost(262142)
    val maxBoundedHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else (maxHeight.coerceAtMost(262142))
    // A bounded max height picks the width limit; otherwise the min height does.
    val heightToFit = if (maxBoundedHeight == Int.MAX_VALUE) minBoundedHeight else maxBoundedHeight
    // The larger that height, the smaller the width limit. Below 8191 it is 262142, below 32767 it
    // is 65534, below 65535 it is 32766, and from 65535 upward it is 8190.
    if (heightToFit >= 8191) {
        if (heightToFit < 32767) {
            xLimit = 65534
        } else if (heightToFit < 65535) {
            xLimit = 32766
        } else {
            if (heightToFit >= 262143) {
                d3.b_2.l(heightToFit)
            }
            xLimit = 8190
        }
    }
    // Example: maxHeight 40000 gives a limit of 32766, so minWidth 50000 becomes 32766 and
    // maxWidth 100 stays 100.
    val maxBoundedWidth = if (maxWidth != Int.MAX_VALUE) xLimit.coerceAtMost(maxWidth) else Int.MAX_VALUE
    return d3.b_2.a(xLimit.coerceAtMost(minWidth), maxBoundedWidth, minBoundedHeight, maxBoundedHeight)
}

fun computeMaxMinConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // Mirror of computeMinMaxConstraints: here the width picks the limit applied to both heights.
    var yLimit = 262142
    val minBoundedWidth = minWidth.coerceAtMost(262142)
    val maxBoundedWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else (maxWidth.coerceAtMost(262142))
    val widthToFit = if (maxBoundedWidth == Int.MAX_VALUE) minBoundedWidth else maxBoundedWidth
    // The thresholds and limits are the same as in computeMinMaxConstraints, applied here to the
    // bounded width.
    if (widthToFit >= 8191) {
        if (widthToFit < 32767) {
            yLimit = 65534
        } else if (widthToFit < 65535) {
            yLimit = 32766
        } else {
            if (widthToFit >= 262143) {
                d3.b_2.l(widthToFit)
            }
            yLimit = 8190
        }
    }
    // An unbounded max height stays Int.MAX_VALUE; otherwise both heights are capped by the chosen
    // limit.
    val maxBoundedHeight = if (maxHeight != Int.MAX_VALUE) yLimit.coerceAtMost(maxHeight) else Int.MAX_VALUE
    return d3.b_2.a(minBoundedWidth, maxBoundedWidth, yLimit.coerceAtMost(minHeight), maxBoundedHeight)
}

val filledArrowUpward: u1.f_2
    get() {
        // The icon is built on first access and then served from its cache field, so every later
        // read returns the same instance.
        _filledArrowUpward?.let { return it }
        val builder = u1.e_2("Filled.ArrowUpward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = o1.m0(o1.s_2.b)
        val path = v9.a_2(3, 0)
        path.p(4.0f, 12.0f)
        path.o(1.41f, 1.41f)
        path.n(11.0f, 7.83f)
        path.x(20.0f)
        path.m(2.0f)
        path.x(7.83f)
        path.o(5.58f, 5.59f)
        path.n(20.0f, 12.0f)
        path.o(-8.0f, -8.0f)
        path.o(-8.0f, 8.0f)
        path.h()
        u1.e_2.a(builder, path.b, 0, fill)
        return builder.b().also { _filledArrowUpward = it }
    }

val contentCut: u1.f_2
    get() {
        // Same build-once caching as the other icon getters; this path is made of several closed
        // subpaths.
        cachedContentCut?.let { return it }
        val builder = u1.e_2("Filled.ContentCut", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = o1.m0(o1.s_2.b)
        val path = StringConcat.startPath(9.64f, 7.64f)
        path.j(0.23f, -0.5f, 0.36f, -1.05f, 0.36f, -1.64f)
        path.j(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
        path.t(2.0f, 3.79f, 2.0f, 6.0f)
        path.u(1.79f, 4.0f, 4.0f, 4.0f)
        path.j(0.59f, 0.0f, 1.14f, -0.13f, 1.64f, -0.36f)
        path.n(10.0f, 12.0f)
        path.o(-2.36f, 2.36f)
        path.i(7.14f, 14.13f, 6.59f, 14.0f, 6.0f, 14.0f)
        path.j(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
        path.u(1.79f, 4.0f, 4.0f, 4.0f)
        path.u(4.0f, -1.79f, 4.0f, -4.0f)
        path.j(0.0f, -0.59f, -0.13f, -1.14f, -0.36f, -1.64f)
        path.n(12.0f, 14.0f)
        path.o(7.0f, 7.0f)
        path.m(3.0f)
        path.y(-1.0f)
        path.n(9.64f, 7.64f)
        path.h()
        path.p(6.0f, 8.0f)
        path.j(-1.1f, 0.0f, -2.0f, -0.89f, -2.0f, -2.0f)
        path.u(0.9f, -2.0f, 2.0f, -2.0f)
        path.u(2.0f, 0.89f, 2.0f, 2.0f)
        path.u(-0.9f, 2.0f, -2.0f, 2.0f)
        path.h()
        path.p(6.0f, 20.0f)
        path.j(-1.1f, 0.0f, -2.0f, -0.89f, -2.0f, -2.0f)
        path.u(0.9f, -2.0f, 2.0f, -2.0f)
        path.u(2.0f, 0.89f, 2.0f, 2.0f)
        path.u(-0.9f, 2.0f, -2.0f, 2.0f)
        path.h()
        path.p(12.0f, 12.5f)
        path.j(-0.28f, 0.0f, -0.5f, -0.22f, -0.5f, -0.5f)
        path.u(0.22f, -0.5f, 0.5f, -0.5f)
        path.u(0.5f, 0.22f, 0.5f, 0.5f)
        path.u(-0.22f, 0.5f, -0.5f, 0.5f)
        path.h()
        path.p(19.0f, 3.0f)
        path.o(-6.0f, 6.0f)
        path.o(2.0f, 2.0f)
        path.o(7.0f, -7.0f)
        path.n(22.0f, 3.0f)
        path.h()
        u1.e_2.a(builder, path.b, 0, fill)
        return builder.b().also { cachedContentCut = it }
    }

fun resourceIdToString(context: c4.p_2, id: Int): String {
    // Ids of 16777215 or less have nothing in the package byte that resource ids carry in their
    // top eight bits, so they are printed as numbers.
    if (id <= 16777215) {
        return id.toString()
    }
    return try {
        context.c!!.resources.getResourceName(id)!!
    } catch (e: Resources.NotFoundException) {
        id.toString()
    }
}

fun m4.q_2.asFilteredFlow(): cc.j_2 {
    return cc.m_2.Q(this, m4.i_2(3))
}

val fileOpen: u1.f_2
    get() {
        // Built on first access and cached in cachedFileOpen.
        cachedFileOpen?.let { return it }
        val builder = u1.e_2("Filled.FileOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = o1.m0(o1.s_2.b)
        val path = v9.a_2(3, 0)
        path.p(14.0f, 2.0f)
        path.l(6.0f)
        path.i(4.9f, 2.0f, 4.0f, 2.9f, 4.0f, 4.0f)
        path.y(16.0f)
        path.j(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
        path.l(15.0f)
        path.y(-8.0f)
        path.m(5.0f)
        path.x(8.0f)
        path.n(14.0f, 2.0f)
        path.h()
        path.p(13.0f, 9.0f)
        path.x(3.5f)
        path.n(18.5f, 9.0f)
        path.l(13.0f)
        path.h()
        path.p(17.0f, 21.66f)
        path.x(16.0f)
        path.m(5.66f)
        path.y(2.0f)
        path.m(-2.24f)
        path.o(2.95f, 2.95f)
        path.o(-1.41f, 1.41f)
        path.n(19.0f, 19.41f)
        path.o(0.0f, 2.24f)
        path.l(17.0f)
        path.h()
        u1.e_2.a(builder, path.b, 0, fill)
        return builder.b().also { cachedFileOpen = it }
    }

val link: u1.f_2
    get() {
        // Built on first access and cached in cachedLink.
        cachedLink?.let { return it }
        val builder = u1.e_2("Filled.Link", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = o1.m0(o1.s_2.b)
        val path = StringConcat.startPath(3.9f, 12.0f)
        path.j(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
        path.m(4.0f)
        path.n(11.0f, 7.0f)
        path.n(7.0f, 7.0f)
        path.j(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
        path.u(2.24f, 5.0f, 5.0f, 5.0f)
        path.m(4.0f)
        path.y(-1.9f)
        path.n(7.0f, 15.1f)
        path.j(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f)
        path.h()
        path.p(8.0f, 13.0f)
        path.m(8.0f)
        path.y(-2.0f)
        StringConcat.arcSemicircle(path, 8.0f, 11.0f, 2.0f)
        StringConcat.arcCorner(path, 17.0f, 7.0f, -4.0f, 1.9f)
        path.m(4.0f)
        path.j(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
        path.u(-1.39f, 3.1f, -3.1f, 3.1f)
        path.m(-4.0f)
        path.n(13.0f, 17.0f)
        path.m(4.0f)
        path.j(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
        path.u(-2.24f, -5.0f, -5.0f, -5.0f)
        path.h()
        u1.e_2.a(builder, path.b, 0, fill)
        return builder.b().also { cachedLink = it }
    }

val autoMirroredMessage: u1.f_2
    get() {
        // Built on first access and cached; unlike most other icons here, its builder gets true
        // instead of false.
        cachedAutoMirroredMessage?.let { return it }
        val builder = u1.e_2("AutoMirrored.Filled.Message", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        val fill = o1.m0(o1.s_2.b)
        val path = v9.a_2(3, 0)
        path.p(20.0f, 2.0f)
        path.n(4.0f, 2.0f)
        path.j(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
        path.n(2.0f, 22.0f)
        path.o(4.0f, -4.0f)
        path.m(14.0f)
        path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.n(22.0f, 4.0f)
        path.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.h()
        path.p(18.0f, 14.0f)
        path.n(6.0f, 14.0f)
        path.y(-2.0f)
        path.m(12.0f)
        path.y(2.0f)
        path.h()
        path.p(18.0f, 11.0f)
        path.n(6.0f, 11.0f)
        path.n(6.0f, 9.0f)
        path.m(12.0f)
        path.y(2.0f)
        path.h()
        path.p(18.0f, 8.0f)
        path.n(6.0f, 8.0f)
        path.n(6.0f, 6.0f)
        path.m(12.0f)
        path.y(2.0f)
        path.h()
        u1.e_2.a(builder, path.b, 0, fill)
        return builder.b().also { cachedAutoMirroredMessage = it }
    }

val autoMirroredOutlinedMessage: u1.f_2
    get() {
        // Built on first access and cached in _outlinedMessage; its builder also gets true.
        _outlinedMessage?.let { return it }
        val builder = u1.e_2("AutoMirrored.Outlined.Message", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        val fill = o1.m0(o1.s_2.b)
        val path = v9.a_2(3, 0)
        path.p(4.0f, 4.0f)
        path.m(16.0f)
        path.y(12.0f)
        path.n(5.17f, 16.0f)
        path.n(4.0f, 17.17f)
        path.n(4.0f, 4.0f)
        path.q(-2.0f)
        path.j(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
        path.n(2.0f, 22.0f)
        path.o(4.0f, -4.0f)
        path.m(14.0f)
        path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.n(22.0f, 4.0f)
        path.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.n(4.0f, 2.0f)
        path.h()
        path.p(6.0f, 12.0f)
        path.m(12.0f)
        path.y(2.0f)
        path.n(6.0f, 14.0f)
        path.y(-2.0f)
        path.h()
        path.p(6.0f, 9.0f)
        path.m(12.0f)
        path.y(2.0f)
        StringConcat.curveCorner(path, 6.0f, 11.0f, 6.0f, 9.0f)
        StringConcat.arcCorner(path, 6.0f, 6.0f, 12.0f, 2.0f)
        StringConcat.curveCorner(path, 6.0f, 8.0f, 6.0f, 6.0f)
        u1.e_2.a(builder, path.b, 0, fill)
        return builder.b().also { _outlinedMessage = it }
    }

val a2.a0_2.dragPosition: Long
    get() {
        // The cast throws ClassCastException if d holds anything other than a DragEvent.
        val dragEvent = d as DragEvent
        val x = dragEvent.x
        val y = dragEvent.y
        // Packs both coordinates into one Long: x in the high 32 bits, y in the low 32 bits
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

val publish: u1.f_2
    get() {
        // Built on first access and cached in cachedPublish.
        cachedPublish?.let { return it }
        val builder = u1.e_2("Filled.Publish", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = o1.m0(o1.s_2.b)
        val path = v9.a_2(3, 0)
        path.p(5.0f, 4.0f)
        path.y(2.0f)
        path.m(14.0f)
        StringConcat.curveCorner(path, 19.0f, 4.0f, 5.0f, 4.0f)
        StringConcat.arcCorner(path, 5.0f, 14.0f, 4.0f, 6.0f)
        path.m(6.0f)
        path.y(-6.0f)
        path.m(4.0f)
        path.o(-7.0f, -7.0f)
        path.o(-7.0f, 7.0f)
        path.h()
        u1.e_2.a(builder, path.b, 0, fill)
        return builder.b().also { cachedPublish = it }
    }

val selectAll: u1.f_2
    get() {
        // Built on first access and cached in cachedSelectAll.
        cachedSelectAll?.let { return it }
        val builder = u1.e_2("Filled.SelectAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = o1.m0(o1.s_2.b)
        val path = v9.a_2(3, 0)
        path.p(3.0f, 5.0f)
        path.m(2.0f)
        path.n(5.0f, 3.0f)
        path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.h()
        path.p(3.0f, 13.0f)
        path.m(2.0f)
        path.y(-2.0f)
        StringConcat.arcSemicircle(path, 3.0f, 11.0f, 2.0f)
        StringConcat.arcCorner(path, 7.0f, 21.0f, 2.0f, -2.0f)
        StringConcat.arcSemicircle(path, 7.0f, 19.0f, 2.0f)
        path.p(3.0f, 9.0f)
        path.m(2.0f)
        path.n(5.0f, 7.0f)
        StringConcat.arcSemicircle(path, 3.0f, 7.0f, 2.0f)
        StringConcat.arcCorner(path, 13.0f, 3.0f, -2.0f, 2.0f)
        path.m(2.0f)
        path.n(13.0f, 3.0f)
        path.h()
        path.p(19.0f, 3.0f)
        path.y(2.0f)
        path.m(2.0f)
        path.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.h()
        path.p(5.0f, 21.0f)
        path.y(-2.0f)
        path.n(3.0f, 19.0f)
        path.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.h()
        path.p(3.0f, 17.0f)
        path.m(2.0f)
        path.y(-2.0f)
        StringConcat.arcSemicircle(path, 3.0f, 15.0f, 2.0f)
        path.p(9.0f, 3.0f)
        path.n(7.0f, 3.0f)
        path.y(2.0f)
        path.m(2.0f)
        path.n(9.0f, 3.0f)
        path.h()
        path.p(11.0f, 21.0f)
        path.m(2.0f)
        path.y(-2.0f)
        path.m(-2.0f)
        path.y(2.0f)
        path.h()
        StringConcat.arcCorner(path, 19.0f, 13.0f, 2.0f, -2.0f)
        path.m(-2.0f)
        path.y(2.0f)
        path.h()
        path.p(19.0f, 21.0f)
        path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.m(-2.0f)
        path.y(2.0f)
        path.h()
        path.p(19.0f, 9.0f)
        path.m(2.0f)
        path.n(21.0f, 7.0f)
        path.m(-2.0f)
        path.y(2.0f)
        path.h()
        path.p(19.0f, 17.0f)
        path.m(2.0f)
        path.y(-2.0f)
        path.m(-2.0f)
        path.y(2.0f)
        path.h()
        StringConcat.arcCorner(path, 15.0f, 21.0f, 2.0f, -2.0f)
        path.m(-2.0f)
        path.y(2.0f)
        path.h()
        path.p(15.0f, 5.0f)
        path.m(2.0f)
        path.n(17.0f, 3.0f)
        path.m(-2.0f)
        path.y(2.0f)
        path.h()
        path.p(7.0f, 17.0f)
        path.m(10.0f)
        path.n(17.0f, 7.0f)
        StringConcat.arcSemicircle(path, 7.0f, 7.0f, 10.0f)
        StringConcat.arcCorner(path, 9.0f, 9.0f, 6.0f, 6.0f)
        StringConcat.curveCorner(path, 9.0f, 15.0f, 9.0f, 9.0f)
        u1.e_2.a(builder, path.b, 0, fill)
        return builder.b().also { cachedSelectAll = it }
    }

// Splits the line into runs of word characters and runs of whitespace/delimiter characters.
fun tokenizeWords(line: Segment, includeBoundaries: Boolean): TokenizeResult {
    var isWord = false
    var isDelimiter = false
    val words: ArrayList<TextToken> = ArrayList<TextToken>()
    val separators: ArrayList<TextToken> = ArrayList<TextToken>()
    var currentWord: TextToken? = null
    var currentSeparator: TextToken? = null
    for (i in 0..<line.length) {
        val c: Char = line.charAt(i)
        // A character counts as part of a word only if ub.a_2.G rejects it and it is not in
        // TextSegmenter.delimiters. Each token's start is its index within the line.
        if (!ub.a_2.G(c) && c !in TextSegmenter.delimiters) {
            if (isWord) {
                currentWord!!.buffer.append(c)
            } else {
                currentWord = TextToken(start = i)
                currentWord.buffer.append(c)
                words.add(currentWord)
                isWord = true
            }
            // Clearing isDelimiter makes the next delimiter after a word open a new separator
            // token.
            isDelimiter = false
        } else if (!includeBoundaries && isDelimiter) {
            currentSeparator!!.buffer.append(c)
            isWord = false
        } else {
            currentSeparator = TextToken(start = i)
            currentSeparator.buffer.append(c)
            separators.add(currentSeparator)
            isWord = false
            isDelimiter = true
        }
    }
    return TokenizeResult(words = words, separators = separators)
}

fun isTraceTagEnabled(): Boolean {
    // From API 29 the check is delegated to i5.a_2.a().
    if (android.os.Build.VERSION.SDK_INT >= 29) {
        return i5.a_2.a()
    }
    try {
        // The field and method are looked up only once. If getMethod throws, the method stays null
        // and the next call retries the lookup.
        if (isTagEnabledMethod == null) {
            traceTagAppValue = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
        }
        val result = isTagEnabledMethod!!.invoke(null, traceTagAppValue)
        return result as Boolean
    } catch (e: Exception) {
        // Failures thrown inside isTagEnabled are rethrown: RuntimeExceptions as they are,
        // anything else wrapped.
        if (e is InvocationTargetException) {
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            }
            throw RuntimeException(cause)
        }
        // Lookup or access failures are logged at verbose level, and tracing is treated as off.
        Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
        return false
    }
}

/**
 * Both trimmed texts must be at least this long for the trailing-character check in
 * computeTextDiff, and it also caps how many old positions that check compares.
 */
private const val CHECK_LENGTH = 4
