/*
 * Builds the entries of a repository drop-down menu from flags and states captured at
 * construction. The caller runs invoke inside a menu's column, and each entry takes its label from
 * RepoMenuItems. Each click handler is a RepoMenuAction that gets the same five shared values plus
 * an integer code, and only that code differs between entries. Which entries appear depends on
 * showRemoteActions, showExtraItems, the upstream branch of repoHolder and the integer held in
 * repository. Whether an entry is enabled depends on enabled and isBare.
 */
package app.dropdown

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dropdown.RepoMenuAction
import app.dropdown.RepoRef as CommitRef
import com.github.veldevik.core.Repository

// Items of the repository DropdownMenu; the receiver scope itself is not used.
internal class RepoMenuContent(
    private val showRemoteActions: Boolean,
    private val repoState: MutableState<RepoState>,
    private val context: Context,
    private val onOpenBranch: MutableState<String>,
    private val onSelectTag: MutableState<String>,
    private val onShowLog: MutableState<CommitRef>,
    private val enabled: Boolean,
    private val isBare: Boolean,
    private val repoHolder: CommitRef,
    private val showExtraItems: Boolean,
    private val repository: IntState,
    private val repoName: String
) {
    /**
     * Each onClick is wrapped in remember keyed on the five values it captures, so a
     * RepoMenuAction is built once and reused across recompositions until one of those keys
     * changes, when a fresh one is built.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // With remote actions, two entries with codes 1 and 3 take the place of the single code 7
        // entry in the else branch, so the top of the menu holds either two items or one.
        if (showRemoteActions) {
            DropdownMenuItem(text = { Text(RepoMenuItems.item1) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 1) }, enabled = enabled)
            DropdownMenuItem(text = { Text(RepoMenuItems.item2) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 3) }, enabled = enabled)
        } else {
            DropdownMenuItem(text = { Text(RepoMenuItems.item3) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 7) }, enabled = enabled)
        }
        // Entries from here through code 12 are disabled for a bare repository even when enabled
        // is true. For example, enabled = true and isBare = true give extraEnabled = false.
        val extraEnabled = enabled && !isBare
        // Codes do not follow display order: this run sends 8, 9, 10, 11, 13, 14, 15 and then 12,
        // so moving an entry must keep its label paired with its own code.
        DropdownMenuItem(text = { Text(RepoMenuItems.item4) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 8) }, enabled = extraEnabled)
        DropdownMenuItem(text = { Text(RepoMenuItems.item5) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 9) }, enabled = extraEnabled)
        DropdownMenuItem(text = { Text(RepoMenuItems.item6) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 10) }, enabled = extraEnabled)
        DropdownMenuItem(text = { Text(RepoMenuItems.item7) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 11) }, enabled = extraEnabled)
        DropdownMenuItem(text = { Text(RepoMenuItems.item8) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 13) }, enabled = extraEnabled)
        DropdownMenuItem(text = { Text(RepoMenuItems.item9) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 14) }, enabled = extraEnabled)
        DropdownMenuItem(text = { Text(RepoMenuItems.item10) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 15) }, enabled = extraEnabled)
        DropdownMenuItem(text = { Text(RepoMenuItems.item11) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 12) }, enabled = extraEnabled)
        // Code 16 is always enabled, ignoring both enabled and isBare.
        DropdownMenuItem(text = { Text(RepoMenuItems.item12) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 16) }, enabled = true)
        // Codes 17 and 18 also ignore enabled, but they show only when remote actions are on.
        if (showRemoteActions) {
            DropdownMenuItem(text = { Text(RepoMenuItems.item13) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 17) }, enabled = true)
            DropdownMenuItem(text = { Text(RepoMenuItems.item14) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 18) }, enabled = true)
            // Code 19 appears only when the current ref's upstreamBranch has non-whitespace text,
            // so an empty or blank name hides it. The value is read during composition.
            if (repoHolder.value.upstreamBranch.isNotBlank()) {
                DropdownMenuItem(text = { Text(RepoMenuItems.item15) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 19) }, enabled = true)
            }
        }
        // The optional section after a divider holds codes 20 and 21, gated only by the plain
        // enabled flag.
        if (showExtraItems) {
            HorizontalDivider()
            DropdownMenuItem(text = { Text(RepoMenuItems.item16) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 20) }, enabled = enabled)
            DropdownMenuItem(text = { Text(RepoMenuItems.item17) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 21) }, enabled = enabled)
        }
        // The state is compared by exact equality with the REBASE_MERGE bit, so this section shows
        // only when the integer equals that bit alone, not when it holds it among other bits. Its
        // first entry is labelled with repoName rather than a RepoMenuItems string.
        if (repository.intValue == Repository.StateT.REBASE_MERGE.bit) {
            HorizontalDivider()
            DropdownMenuItem(text = { Text(repoName) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 22) }, enabled = enabled)
            DropdownMenuItem(text = { Text(RepoMenuItems.item18) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 2) }, enabled = enabled)
            DropdownMenuItem(text = { Text(RepoMenuItems.item19) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 4) }, enabled = enabled)
        }
        // The same exact-equality test against CHERRYPICK adds two entries, with codes 5 and 6,
        // after a divider.
        if (repository.intValue == Repository.StateT.CHERRYPICK.bit) {
            HorizontalDivider()
            DropdownMenuItem(text = { Text(RepoMenuItems.item20) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 5) }, enabled = enabled)
            DropdownMenuItem(text = { Text(RepoMenuItems.item21) }, onClick = remember(repoState, context, onOpenBranch, onSelectTag, onShowLog) { RepoMenuAction(repoState, context, onOpenBranch, onSelectTag, onShowLog, 6) }, enabled = enabled)
        }
    }
}
