/*
 * Draws a full-width row with two tappable icons pushed to its trailing edge. The settings icon
 * hands repoState and the repository entity to onSettingsClick. The delete icon passes both
 * FileTreeHolder values, the entity, the CommitRef and repoState to confirmDeleteRepo. Both icons
 * go through DialogDisplay at DefaultIconSize with localized labels.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.catpuppyapp.puppygit.play.pro.R
import app.data.RepoEntity
import r8.Ref as CommitRef
import r8.RefList as FileTreeHolder

/**
 * Row with a settings icon and a delete icon, separated by [bottomPadding].
 */
@Composable
fun ColumnScope.RepoNameAndIdRow(
    containerModifier: Modifier,
    onSettingsClick: (MutableState<Boolean>, RepoEntity) -> Unit,
    repoState: MutableState<Boolean>,
    coroutineScope: RepoEntity,
    bottomPadding: Dp,
    onNameChange: FileTreeHolder,
    onIdChange: FileTreeHolder,
    onDeleteConfirm: CommitRef,
) {
    // fillMaxWidth is chained after the caller's modifier, and Arrangement.End keeps both icons at
    // the right edge of that full width.
    Row(
        modifier = containerModifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DialogDisplay(
            Modifier.clickable {
                // coroutineScope is typed RepoEntity, so the callback receives the repository
                // entity together with repoState.
                onSettingsClick(repoState, coroutineScope)
            },
            Icons.Filled.Settings,
            stringResource(R.string.settings),
            DefaultIconSize,
        )

        // A zero bottomPadding leaves the two icons touching.
        Spacer(Modifier.width(bottomPadding))

        DialogDisplay(
            Modifier.clickable {
                // The argument order differs from the parameter list: onNameChange, the entity,
                // onIdChange, onDeleteConfirm, then repoState.
                confirmDeleteRepo(onNameChange, coroutineScope, onIdChange, onDeleteConfirm, repoState)
            },
            Icons.Filled.Delete,
            stringResource(R.string.delete),
            DefaultIconSize,
        )
    }
}
