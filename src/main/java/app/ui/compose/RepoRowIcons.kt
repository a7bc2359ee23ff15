package app.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.data.RepoEntity
import r8.Ref as CommitRef
import r8.RefList as FileTreeHolder

/** The size of the icons of a repo card's rows. */
val DefaultIconSize: Dp = 24.dp

/** An icon of [size], described by [contentDescription]. */
@Composable
fun DialogDisplay(modifier: Modifier, icon: ImageVector, contentDescription: String, size: Dp) {
    Icon(icon, contentDescription, modifier.size(size))
}

/** Asks before deleting [repo]: it becomes the repo the confirm dialog deletes, and the dialog shows. */
fun confirmDeleteRepo(names: FileTreeHolder, repo: RepoEntity, ids: FileTreeHolder, target: CommitRef, showDialog: MutableState<Boolean>) {
    target.set(repo)
    showDialog.value = true
}
