/*
 * These three pages read the error log straight from DbContainer.errorRepository while they
 * compose. InfoPage shows the app version and the error count and links to the settings route.
 * LogPage lists the log entries, showing each one's repo by name when that repo can be found.
 * LogActionsPage clears the log and keeps a counter that it uses only as a remember key, so its
 * shown count is read again after a clear.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.callbacks.AppModel
import app.callbacks.DbContainer
import app.ui3.TitledContent
import com.catpuppyapp.puppygit.play.pro.R

/** The info page: the app's version, how many errors the log holds, and the way to the settings. */
@Composable
fun InfoPage(contentPadding: PaddingValues) {
    val context = LocalContext.current
    // If the package info lookup throws, or the version name is null, the page prints "Version: "
    // with nothing after it.
    val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
    Column(Modifier.padding(contentPadding)) {
        Text("Version: " + (version ?: ""))
        Text("Errors: " + DbContainer.errorRepository.getAll().size)
        // While navController is null, the click does nothing.
        TextButton(onClick = { AppModel.navController?.navigate(SETTINGS_ROUTE) }) { Text(stringResource(R.string.settings)) }
    }
}

/** The log page: the error log (of [repoId] when given), newest first, each entry with its date and repo. */
@Composable
fun LogPage(contentPadding: PaddingValues, repoId: String? = null) {
    val errors = if (repoId == null) DbContainer.errorRepository.getAll() else DbContainer.errorRepository.getListByRepoId(repoId)
    Column(Modifier.padding(contentPadding)) {
        // An empty log shows this note, and the loop below then adds nothing.
        if (errors.isEmpty()) {
            Text("No errors")
        }
        for (e in errors) {
            // Each entry needs one repo lookup. When no repo matches, the entry shows the raw repo
            // id.
            TitledContent(e.msg, e.date + "  " + (DbContainer.repoRepository.getById(e.repoId)?.repoName ?: e.repoId), null, true, false, null, 0f, null, 0, 0)
                .invoke(currentComposer, 0)
        }
    }
}

/** The log actions page: clears the error log. */
@Composable
fun LogActionsPage(contentPadding: PaddingValues) {
    // This counter is never displayed; it only serves as the key for the count below.
    val cleared = remember { mutableIntStateOf(0) }
    // The count is read only when the counter changes, so a log that grows from elsewhere keeps
    // the old number here. For example, a clear moves the key from 0 to 1, and the count is read
    // again after the clear.
    val count = remember(cleared.intValue) { DbContainer.errorRepository.getAll().size }
    Column(Modifier.padding(contentPadding)) {
        Text("Errors: $count")
        // Bumping the counter after the clear is what makes the shown count change. Without it,
        // the text would keep the number from before the clear.
        Button(onClick = {
            clearErrorLog()
            cleared.intValue++
        }) {
            Text(stringResource(R.string.clear) + " " + stringResource(R.string.log))
        }
    }
}
