/*
 * Builds the rows of a scrolling diff list in one invoke pass: it walks every changed file from
 * sourceProvider and hands rows to b0.j_2.l. For each file it hands over an optional header row.
 * When the file is expanded, it then adds per-hunk header, line and divider rows, and after the
 * loop a fixed set of footer rows. Every row is a small callable object (DiffLineItem, HunkItem,
 * GroupedLineItem, ChangeItem, ContextLineItem and others) that captures the settings, state
 * holders and callbacks taken from the constructor. Inline change segments come from an item's
 * lineCache first and from DiffHunk.compare otherwise. Rows are handed over strictly in visiting
 * order: file, hunks, lines, dividers, then footers.
 */
package app.ui2

import android.content.Context
import app.callbacks.AppContext
import app.callbacks.ChangeColors
import app.config.GitConstants
import app.data.RepoEntity
import app.diff.DiffStrategy as FileList
import app.model.ChangeType
import app.notify.DiffHunk
import app.notify.DiffLine
import app.notify.DiffableItem
import app.notify.LineChangeCache
import app.remote.RemoteSource
import app.settings.DiffSettings
import app.state.Ref as CommitRef
import app.state.RefList as FileTreeHolder
import app.cache.ValueWriter
import java.io.File

/**
 * Holds everything one pass needs as constructor values. State holders such as showLineNumbers,
 * wrapLines, showTabs, expandedState and collapsedState are read through value casts while invoke
 * runs, so each pass sees their values at that moment.
 */
class LazyColumnContent(
    val sourceProvider: FileTreeHolder,
    val onlyVisible: Boolean,
    val selectedIndex: v0.d1_2,
    val selector: sb.l_2,
    val showDiff: Boolean,
    val checkFileExists: Boolean,
    val showLineNumbers: v0.y0_2<Any?>,
    val configProvider: CommitRef,
    val wrapLines: v0.y0_2<Any?>,
    val showTabs: v0.y0_2<Any?>,
    val startDate: v0.d1_2,
    val endDate: v0.d1_2,
    val highlightLines: Boolean,
    val hasMore: Boolean,
    val onItemClick: sb.l_2,
    val onItemLongClick: sb.l_2,
    val listState: FileList,
    val onToggle: sb.p_2,
    val onSelect: sb.p_2,
    val onExpand: sb.p_2,
    val onHeaderClick: sb.l_2,
    val onFooterClick: sb.l_2,
    val onAction: sb.l_2,
    val onSwipe: sb.p_2,
    val scale: Float,
    val onLongPress: sb.l_2,
    val startOffset: Long,
    val endOffset: Long,
    val expandedState: v0.y0_2<Any?>,
    val collapsedState: v0.y0_2<Any?>,
    val title: String,
    val theme: h2.r1_2,
    val onClose: sb.l_2,
    val onRefresh: sb.a_2,
    val subtitle: String,
    val colors: RemoteSource,
    val navController: m4.u_2,
    val context: Context,
    val timestamp: Long,
    val onConfirm: sb.r_2,
    val onItemSelect: sb.p_2,
    val onItemRetry: sb.r_2,
    val onRetry: sb.l_2,
    val footerText: String,
    val visibleFlag: v0.y0_2<Any?>,
    val enabledFlag: v0.y0_2<Any?>,
    val onPrimaryAction: sb.a_2,
    val onSecondaryAction: sb.r_2,
    val onTertiaryAction: sb.a_2
) : sb.l_2 {

    /**
     * Expects lazyColumn to be a b0.j_2 and fails with ClassCastException otherwise. Items are
     * visited by index from 0 up to the tree size; a null entry emits nothing, but the index still
     * advances.
     */
    override fun invoke(lazyColumn: Any?): Any? {
        lazyColumn as b0.j_2
        val fileList = sourceProvider.value
        // tree is derived from the same fileList snapshot that is later passed to
        // PageUpdateAction, HunkSeparatorItem and ListItemContent, so those receive the list this
        // pass iterates.
        val tree = f1.s_2.e(fileList).c
        val len = tree.size
        var i = 0

        while (i < len) {
            val obj = eb.o_2.v0(i, tree)
            if (obj != null) {
                val item = obj as DiffableItem
                // With onlyVisible set, only the index equal to selectedIndex.j() is rendered;
                // e.g. if it returns 2, items 0, 1 and 3 produce no rows at all. Without
                // onlyVisible every item is rendered.
                if (!(onlyVisible && i != selectedIndex.j())) {
                    val node = item.diffResult
                    val nodePath = node.status
                    val hunkList = node.hunks
                    val expanded = item.expanded
                    val depth = item.fullPath
                    val file = File(depth)
                    val regex = item.relativePath
                    // The selector result is cast to Boolean, so it must return one; it later
                    // decides whether the on-disk existence check runs.
                    val selected = selector.invoke(item) as Boolean

                    val isHunksPlus = PageUpdateAction(expanded, fileList, i, item, selectedIndex, onItemClick)
                    val isParcelable = ChangeColors.colorOf(nodePath)
                    val logPrefix = GitConstants.defaultSpacing
                    val canContent = showDiff

                    // The per-file header row appears only when showDiff is true; the expanded
                    // content below is emitted either way.
                    if (canContent) {
                        b0.j_2.l(
                            lazyColumn,
                            d1.i_2(
                                DiffLineItem(
                                    expanded, onItemLongClick, i, listState, onToggle, item, onSelect, onExpand,
                                    onItemClick, onHeaderClick, onFooterClick, isHunksPlus, onAction,
                                    regex, onSwipe, scale, onLongPress, selected, isParcelable,
                                    startOffset, endOffset
                                ),
                                true,
                                575487771
                            )
                        )
                    }

                    // A collapsed file contributes at most its header row, with no divider and no
                    // hasMore row.
                    if (expanded) {
                        val isDeleted = item.changeType == ChangeType.DELETED
                        val canKeepContent = item.showDivider
                        // keepContentPair is true only when existence checking is on, the item is
                        // not selected, the change is not a deletion, and fullPath names an
                        // existing regular file; a directory or a missing path gives false.
                        val keepContentPair = if (checkFileExists && !selected && !isDeleted) {
                            file.exists() && file.isFile
                        } else {
                            false
                        }

                        // While the item is loading, a single EntryItem row stands in for all
                        // hunks; the file divider and the hasMore row are still appended after it.
                        if (item.loading) {
                            b0.j_2.l(lazyColumn, d1.i_2(EntryItem(onlyVisible, item), true, 528106073))
                        } else {
                            val selectedItem = item.lineCache
                            // showDivider adds one top divider before the first hunk header.
                            if (canKeepContent) {
                                b0.j_2.l(lazyColumn, EmptyContent.topDivider)
                            }

                            val lineNumber = showLineNumbers.value as Boolean
                            // The canonical form of the repository directory joined with the
                            // item's relative path is what every line row receives as
                            // relativePath. canonicalPath resolves dot segments and links and can
                            // throw IOException.
                            val repoRef = (configProvider.value as RepoEntity).dirPath
                            val absoluteFile = File(repoRef, regex)
                            val relativePath = absoluteFile.canonicalPath
                            val enabled = wrapLines.value as Boolean
                            val middleEllipsis = showTabs.value as Boolean
                            val onClick = a.a_2.w(startDate.j())
                            // last2 is the index of the final hunk, or -1 for an empty hunk list,
                            // in which case no hunk matches it.
                            val last2 = hunkList.size - 1
                            val onLongClick = a.a_2.w(endDate.j())
                            val selectedHunkListNum = androidx.lifecycle.k0_2(item, 6)
                            val plus = HunkSeparatorItem(fileList, i)
                            val hunhnk = hunkList

                            // Each non-null hunk emits a HunkHeaderItem, then its line rows in one
                            // of two layouts, then the end-of-hunk handling below.
                            for (j in 0 until hunhnk.size) {
                                val chunk = eb.o_2.v0(j, hunhnk)
                                if (chunk != null) {
                                    val diffChunk = chunk as DiffHunk
                                    val moveToEnds = diffChunk.mergedLineNums
                                    val diffLinesMap = diffChunk.linesByNum
                                    val originalLines = diffChunk.lines

                                    b0.j_2.l(lazyColumn, d1.i_2(HunkHeaderItem(diffChunk, onClick, 0), true, -992447967))

                                    // Gutter width is the digit count of maxLineNum, raised to 3
                                    // when padLineNum is set. For example, maxLineNum 42 gives 2,
                                    // padded to 3; 1234 gives 4 either way.
                                    val linesStartCategory = node.maxLineNum.toString().length
                                    val newLineNumber = if (node.padLineNum && linesStartCategory < 3) 3 else linesStartCategory
                                    val isInViewport = DiffSettings.current
                                    val lockedLines = highlightLines
                                    val usedLines = expandedState
                                    val unusedLines = collapsedState
                                    val diffDataHolder = theme
                                    val onOpponentClick = onClose
                                    val refreshData = onRefresh

                                    // Grouping by line number is on only when showLineNumbers is
                                    // true and no disable flag file exists. The flags directory is
                                    // created first so its canonical path names a real directory,
                                    // and the check repeats for every hunk.
                                    var groupByLineNum = false
                                    if (lineNumber) {
                                        if (!AppContext.flagsDir().exists()) {
                                            AppContext.flagsDir().mkdirs()
                                        }
                                        val cacheDir = AppContext.flagsDir().canonicalPath
                                        // a flag file in this directory turns grouping by line number off
                                        groupByLineNum = !File(cacheDir, "disableGroupDiffContentByLineNum").exists()
                                    }

                                    if (groupByLineNum) {
                                        // Grouped layout: each line number in linesByNum maps
                                        // origin strings to lines. At most one row per origin is
                                        // emitted, in the order deleted, added, then context; keys
                                        // holding none of '+', '-' or ' ' produce nothing.
                                        for (key in diffLinesMap.keys) {
                                            val lineMap = diffLinesMap[key] ?: continue
                                            if (lineMap.containsKey("+") || lineMap.containsKey("-") || lineMap.containsKey(" ")) {
                                                val addLine = lineMap["+"]
                                                val delLine = lineMap["-"]
                                                val contextLine = lineMap[" "]
                                                // An added and a deleted line with equal text
                                                // collapse into one mode 0 HunkItem built from the
                                                // deleted line when no context line exists. If a
                                                // context line does exist, the pair is dropped and
                                                // only the context row below is emitted.
                                                if (addLine != null && delLine != null && addLine.text() == delLine.text()) {
                                                    if (contextLine == null) {
                                                        b0.j_2.l(lazyColumn, d1.i_2(HunkItem(newLineNumber, 0, onClick, onLongClick, timestamp, context, selectedHunkListNum, plus, diffDataHolder, relativePath, title, subtitle, selectedItem, navController, colors, refreshData, onOpponentClick, onItemSelect, onConfirm, onItemRetry, usedLines, unusedLines, node, delLine, keepContentPair, middleEllipsis, enabled, lockedLines), true, 594371475))
                                                        continue
                                                    }
                                                } else {
                                                    // A placeholder key is used when a side is missing.
                                                    // Its cache result is never applied, because the
                                                    // checks below also require that side's line to be
                                                    // non-null.
                                                    val addKey = addLine?.key ?: "nonexist keyadd"
                                                    val addCache = selectedItem[addKey] as LineChangeCache?
                                                    val delKey = delLine?.key ?: "nonexist keydel"
                                                    val delCache = selectedItem[delKey] as LineChangeCache?
                                                    val delSegments = kotlin.jvm.internal.e0_2()
                                                    val addSegments = kotlin.jvm.internal.e0_2()

                                                    // Segments from lineCache win. DiffHunk.compare runs
                                                    // only for a side with no cached entry, and a result
                                                    // without hasResult leaves that side's holder unset.
                                                    var delCached = false
                                                    if (delCache != null && delLine != null) {
                                                        delSegments.c = delCache.segments
                                                        delCached = true
                                                    }
                                                    var addCached = false
                                                    if (addCache != null && addLine != null) {
                                                        addSegments.c = addCache.segments
                                                        addCached = true
                                                    }

                                                    if (delLine != null && !delCached) {
                                                        // compare is given the current expandedState and
                                                        // collapsedState values. Only delSegments is taken
                                                        // from its result for the deleted side, and only
                                                        // addSegments for the added side.
                                                        val offset = diffChunk.compare(delLine, usedLines.value as Boolean, unusedLines.value as Boolean)
                                                        if (offset != null && offset.hasResult) {
                                                            delSegments.c = offset.delSegments
                                                        }
                                                    }
                                                    if (addLine != null && !addCached) {
                                                        val offset = diffChunk.compare(addLine, usedLines.value as Boolean, unusedLines.value as Boolean)
                                                        if (offset != null && offset.hasResult) {
                                                            addSegments.c = offset.addSegments
                                                        }
                                                    }

                                                    if (delLine != null) {
                                                        // The trailing argument separates the deleted row
                                                        // (0) from the added row (1); the deleted row is
                                                        // always emitted first.
                                                        b0.j_2.l(lazyColumn, d1.i_2(GroupedLineItem(delLine, delSegments, relativePath, usedLines, unusedLines, title, newLineNumber, keepContentPair, diffDataHolder, onOpponentClick, refreshData, subtitle, middleEllipsis, enabled, onClick, onLongClick, selectedHunkListNum, plus, selectedItem, lockedLines, colors, navController, context, timestamp, node, onConfirm, onItemSelect, onItemRetry, 0), true, 302140287))
                                                    }
                                                    if (addLine != null) {
                                                        b0.j_2.l(lazyColumn, d1.i_2(GroupedLineItem(addLine, addSegments, relativePath, usedLines, unusedLines, title, newLineNumber, keepContentPair, diffDataHolder, onOpponentClick, refreshData, subtitle, middleEllipsis, enabled, onClick, onLongClick, selectedHunkListNum, plus, selectedItem, lockedLines, colors, navController, context, timestamp, node, onConfirm, onItemSelect, onItemRetry, 1), true, -663234368))
                                                    }
                                                }

                                                if (contextLine != null) {
                                                    b0.j_2.l(lazyColumn, d1.i_2(HunkItem(newLineNumber, 1, onClick, onLongClick, timestamp, context, selectedHunkListNum, plus, diffDataHolder, relativePath, title, subtitle, selectedItem, navController, colors, refreshData, onOpponentClick, onItemSelect, onConfirm, onItemRetry, usedLines, unusedLines, node, contextLine, keepContentPair, middleEllipsis, enabled, lockedLines), true, -1568819669))
                                                }
                                            }
                                        }
                                    } else {
                                        // The ungrouped layout walks lines in their original
                                        // order. mergedLineNums and compareResults live on the
                                        // hunk between passes, so both are cleared first;
                                        // otherwise numbers recorded by an earlier pass would
                                        // suppress every equal-text pair.
                                        moveToEnds.clear()
                                        diffChunk.compareResults.clear()
                                        val lockedHighlightsCount = originalLines.size

                                        for (z in 0 until lockedHighlightsCount) {
                                            val originalLine = eb.o_2.v0(z, originalLines)
                                            if (originalLine != null) {
                                                val lineContent = originalLine as DiffLine
                                                val contentEmpty = lineContent.origin
                                                val isAdd = (contentEmpty == "+")
                                                val isRemove = (contentEmpty == "-")
                                                val isRecieve = (contentEmpty == " ")

                                                // Lines whose origin is not '+', '-' or ' ' are
                                                // skipped here; '>' and '<' lines are only looked at
                                                // after the last hunk.
                                                val allowKeepValue = isAdd || isRemove || isRecieve
                                                if (allowKeepValue) {
                                                    // A context line becomes a ChangeItem keyed by its
                                                    // position z in the hunk.
                                                    if (contentEmpty == " ") {
                                                        b0.j_2.l(lazyColumn, d1.i_2(ChangeItem(z, newLineNumber, onClick, onLongClick, timestamp, context, selectedHunkListNum, plus, diffDataHolder, relativePath, title, subtitle, selectedItem, navController, colors, refreshData, onOpponentClick, onItemSelect, onConfirm, onItemRetry, usedLines, unusedLines, node, lineContent, keepContentPair, middleEllipsis, enabled, lockedLines), true, -368461678))
                                                    } else {
                                                        // The changed line's number looks up its counterpart
                                                        // in linesByNum to detect an added/deleted pair with
                                                        // identical text.
                                                        val leftId = lineContent.lineNum
                                                        val nearIds = diffLinesMap[leftId]
                                                        val plusLine = nearIds?.get("+")
                                                        val minusLine = nearIds?.get("-")

                                                        // an added and a deleted line with equal text are shown once, as context
                                                        val targetYLine: ValueWriter
                                                        if (plusLine != null && minusLine != null && plusLine.text() == minusLine.text()) {
                                                            // Set.add returns false for a number already
                                                            // recorded, so only the first line of an equal pair
                                                            // yields a context copy. Example: line number 12 has
                                                            // '-' and '+' both reading foo. The first one
                                                            // visited records 12 and emits the deleted line
                                                            // copied with origin ' '; the second finds 12
                                                            // present, gets a null target and emits nothing.
                                                            val cachedYLine = if (!moveToEnds.add(leftId)) {
                                                                null
                                                            } else {
                                                                minusLine.copy(origin = " ")
                                                            }
                                                            targetYLine = ValueWriter(cachedYLine, true)
                                                        } else {
                                                            targetYLine = ValueWriter(null, false)
                                                        }

                                                        // stringMode marks an equal pair, and such a pair
                                                        // never reaches the segment branch, even when its
                                                        // target is null.
                                                        if (targetYLine.stringMode) {
                                                            if (targetYLine.target != null) {
                                                                b0.j_2.l(lazyColumn, d1.i_2(ChangeItem(targetYLine, relativePath, usedLines, unusedLines, title, z, newLineNumber, keepContentPair, diffDataHolder, onOpponentClick, refreshData, subtitle, middleEllipsis, enabled, onClick, onLongClick, selectedHunkListNum, plus, selectedItem, lockedLines, colors, navController, context, timestamp, node, onConfirm, onItemSelect, onItemRetry), true, -1189102349))
                                                            }
                                                        } else {
                                                            // For an ordinary change, cached segments are used
                                                            // when lineCache has the line's key. Otherwise
                                                            // compare supplies addSegments for '+' or
                                                            // delSegments for '-', and a missing result passes
                                                            // null segments to ContextLineItem.
                                                            val inLineContent = selectedItem[lineContent.key] as LineChangeCache?
                                                            val inLineSegments = if (inLineContent == null) {
                                                                val offset = diffChunk.compare(lineContent, usedLines.value as Boolean, unusedLines.value as Boolean)
                                                                if (offset != null && offset.hasResult) {
                                                                    val plusSegments = offset.addSegments
                                                                    val minusSegments = offset.delSegments
                                                                    if (contentEmpty == "+") plusSegments else minusSegments
                                                                } else {
                                                                    null
                                                                }
                                                            } else {
                                                                inLineContent.segments
                                                            }
                                                            b0.j_2.l(lazyColumn, d1.i_2(ContextLineItem(relativePath, usedLines, unusedLines, title, z, lineContent, newLineNumber, inLineSegments, keepContentPair, diffDataHolder, onOpponentClick, refreshData, subtitle, middleEllipsis, enabled, onClick, onLongClick, selectedHunkListNum, plus, selectedItem, lockedLines, colors, navController, context, timestamp, node, onConfirm, onItemSelect, onItemRetry), true, -2015994455))
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // After the last hunk only, the first line with origin '>' or
                                    // '<' gets one extra mode 2 HunkItem. The search stops at the
                                    // first match, so any later such lines get no row.
                                    if (j == last2) {
                                        // index of the first line whose origin is '>' or '<', else -1
                                        var containsException = 0
                                        val iter = originalLines.iterator()
                                        var isFoundInDiff = false
                                        while (iter.hasNext()) {
                                            val lineEl = iter.next() as DiffLine
                                            val boolChoice = (lineEl.origin == ">" || lineEl.origin == "<")
                                            if (boolChoice) {
                                                isFoundInDiff = true
                                                break
                                            }
                                            containsException++
                                        }

                                        if (!isFoundInDiff) {
                                            containsException = -1
                                        }

                                        if (containsException != -1) {
                                            val eofLine = originalLines.get(containsException) as DiffLine
                                            b0.j_2.l(lazyColumn, d1.i_2(HunkItem(newLineNumber, 2, onClick, onLongClick, timestamp, context, selectedHunkListNum, plus, diffDataHolder, relativePath, title, subtitle, selectedItem, navController, colors, refreshData, onOpponentClick, onItemSelect, onConfirm, onItemRetry, usedLines, unusedLines, node, eofLine, keepContentPair, middleEllipsis, enabled, lockedLines), true, 692867470))
                                        }
                                    }

                                    // Dividers separate hunks; the last hunk gets one only when
                                    // onlyVisible is set. Example: three hunks give dividers after
                                    // hunks 0 and 1, plus after hunk 2 when onlyVisible is true.
                                    if (onlyVisible || j != last2) {
                                        b0.j_2.l(lazyColumn, EmptyContent.hunkDivider)
                                    }
                                }
                            }
                        }

                        // Every expanded file ends with a file divider, whether it was loading or
                        // not.
                        b0.j_2.l(lazyColumn, EmptyContent.fileDivider)

                        // hasMore adds one RepoItemContent row per expanded file, after its
                        // divider.
                        if (hasMore) {
                            b0.j_2.l(
                                lazyColumn,
                                d1.i_2(
                                    RepoItemContent(
                                        expanded, onItemLongClick, i, onRetry, regex, item, isParcelable, startOffset
                                    ),
                                    true,
                                    504415224
                                )
                            )
                        }
                    }
                }
            }
            i++
        }

        // Footer rows follow the loop unconditionally, so an empty list, or one where onlyVisible
        // filtered everything out, still ends with FooterItem, ListItemContent and the bottom
        // spacer, in that order.
        b0.j_2.l(lazyColumn, d1.i_2(FooterItem(hasMore, 0), true, -882782238))

        b0.j_2.l(
            lazyColumn,
            d1.i_2(
                ListItemContent(
                    hasMore, listState, title, footerText, fileList, selectedIndex,
                    visibleFlag, enabledFlag, onToggle, onSelect, onExpand,
                    onPrimaryAction, onSecondaryAction, onTertiaryAction
                ),
                true,
                -1876506421
            )
        )

        b0.j_2.l(lazyColumn, EmptyContent.bottomSpacer)
        return db.c0_2.a
    }
}
