package app.ui.compose

import app.ui.shared.PrimaryTab
import r8.Ref as CommitRef
import r8.RefList as FileTreeHolder
/**
 * Fills the branch selection dialog state with the given remotes and branch names, then shows the dialog.
 */
class BranchSelectionUpdater(
    val commitRef: FileTreeHolder,
    val selection: v0.d1_2,
    val shouldShowUserVisibility: v0.y0_2<Boolean>,
    val separatorRef: v0.y0_2<String>,
    val parentRef: v0.y0_2<String>,
    val sourceRef: v0.y0_2<String>,
    val pathState: v0.y0_2<String>,
    val targetRef: CommitRef,
    val patternRef: CommitRef,
    val descriptionState: v0.y0_2<Boolean>,
    val commitColumn: Function1<List<String>, Unit>,
    val patternState: CommitRef,
) : (List<String>, String, String, String, (() -> Unit)?) -> Unit {
    override fun invoke(
        remoteList: List<String>,
        curBranchShortName: String,
        curBranchFullName: String,
        onOkText: String,
        onOk: (() -> Unit)?,
    ) {
        // Replaces the list rather than appending to it, so remotes from an earlier call never
        // remain; an empty remoteList leaves it empty.
        commitRef.list().clear()
        commitRef.list().addAll(remoteList)
        selection.l(0)
        shouldShowUserVisibility.value = true
        separatorRef.value = curBranchShortName
        // Both separatorRef and parentRef start from the same short name.
        parentRef.value = curBranchShortName
        sourceRef.value = curBranchFullName
        pathState.value = onOkText
        targetRef.set(onOk)
        // A fallback action is stored only when no callback is given
        patternRef.set(if (onOk != null) null else PrimaryTab(9, patternState, commitColumn))
        // Set last, after every field is filled, so the dialog opens with this call's values.
        descriptionState.value = true
    }
}
