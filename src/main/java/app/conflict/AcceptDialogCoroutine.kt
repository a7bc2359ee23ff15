package app.conflict

import app.callbacks.AppLogger
import app.core.ErrorLog
import app.pagecache.EditorState
import app.pagecache.MergeOrigin
import v0.d1_2
import v0.y0_2

/**
 * Applies the choice of the accept confirm dialog: accepts the checked sides of the
 * conflict and replaces the base block. Errors are reported and logged, not thrown.
 */
suspend fun EditorState.acceptDialog(
    isOursChecked: y0_2<Boolean>,
    oursFrom: d1_2,
    oursTo: d1_2,
    isTheirsChecked: y0_2<Boolean>,
    theirsTo: d1_2,
    baseIndex: d1_2,
    baseFrom: d1_2,
    baseTo: d1_2
) {
    try {
        // Stays null when ours is unchecked, so the theirs call below gets null as its previous
        // result, and with neither side checked null reaches replaceBaseLines.
        var linesNeedToBeAccept: List<Int>? = null

        if (isOursChecked.value) {
            // ours modified lines
            linesNeedToBeAccept = acceptLines(
                (oursFrom.value..oursTo.value).toList(),
                MergeOrigin.ACCEPT_OURS,
                null
            )
        }

        // handleAcceptTheirs
        if (isTheirsChecked.value) {
            // their modified lines
            linesNeedToBeAccept = acceptLines(
                (oursTo.value..theirsTo.value).toList(),
                MergeOrigin.ACCEPT_THEIRS,
                linesNeedToBeAccept
            )
        }

        // reset lines
        val linesNeedToBeReset: List<Int> =
            if ((isOursChecked.value && !isTheirsChecked.value) || (!isOursChecked.value && isTheirsChecked.value)) {
                // single accept one side
                mutableListOf<Int>().apply {
                    // With one side accepted, the reset list is baseIndex followed by every line
                    // from baseFrom to baseTo. For example, 2, 5 and 7 give 2, 5, 6, 7.
                    add(baseIndex.value)
                    addAll(baseFrom.value..baseTo.value) // base modified lines
                }

            } else if (isOursChecked.value && isTheirsChecked.value) {
                // accept both sides
                mutableListOf(baseIndex.value).apply {
                    // Accepting both resets only the three lines baseIndex, baseFrom and baseTo,
                    // not the range between them.
                    add(baseFrom.value)
                    add(baseTo.value)
                }
            } else {
                // reject both sides
                (baseFrom.value..baseTo.value).toList() // base modified lines
            }

        replaceBaseLines(linesNeedToBeReset, linesNeedToBeAccept)
    } catch (e: Exception) {
        // The label is built from the checkbox state when the error is caught.
        val errMsg = when {
            isOursChecked.value && isTheirsChecked.value -> "Accept Both err"
            !isOursChecked.value && isTheirsChecked.value -> "Accept Theirs err"
            isOursChecked.value && !isTheirsChecked.value -> "Accept Ours err"
            else -> "Reject Both err"
        }

        val fullErrMsg = "$errMsg: ${e.localizedMessage}"
        ErrorLog.report(fullErrMsg)
        val logMsg = "TextEditor#AcceptConfirmDialog: $errMsg: ${e.stackTraceToString()}"
        AppLogger.error("TextEditor", logMsg)
        // The failure is reported and logged, then swallowed, so callers never see it.
        return
    }
}
