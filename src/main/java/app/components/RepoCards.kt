package app.components

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.data.RepoEntity

/** The card of a stored repo. */
object RepoCards {
    /**
     * [repo]'s name and path, then each of [values] as "key: value"; tapping the card hands the repo
     * to [onClick], a long press to [onLongClick].
     */
    @JvmStatic
    fun repoCard(
        icon: w1.a_2, repo: RepoEntity, selected: Boolean, enabled: Boolean, values: Map<*, *>, onOpen: () -> Any?,
        onClick: (Any?) -> Any?, onLongClick: (Any?) -> Any?, composer: Composer, changed: Int,
    ) {
        Column(Modifier.combinedClickable(enabled = enabled, onLongClick = { onLongClick(repo) }) { onClick(repo) }) {
            Text(if (selected) "✓ ${repo.repoName}" else repo.repoName)
            Text(repo.fullSavePath)
            for ((key, value) in values) Text("$key: $value")
        }
    }
}
