package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.callbacks.DbContainer
import app.helper.GlobalGitConfig
import app.settings.RemoteSource
import app.settings.SettingsStore
import com.catpuppyapp.puppygit.play.pro.R
import java.io.File

const val SETTINGS_ROUTE = "settings"

/** The settings route: editor settings, the global git user, and clean-up of logs and caches. */
@Composable
fun SettingsScreen(navController: NavHostController) {
    val context = LocalContext.current
    val settings = remember { mutableStateOf(SettingsStore.copyOf(SettingsStore.current)) }
    val edit: ((RemoteSource) -> Unit) -> Unit = { change ->
        settings.value = SettingsStore.update(true) { change(it) }
    }
    val prefs = settings.value.editorPrefs
    Column {
        Row {
            TextButton(onClick = { navController.popBackStack() }) { Text("Back") }
            Text(stringResource(R.string.settings))
        }
        Text("Editor")
        NumberRow(stringResource(R.string.tab_size), prefs.tabSize) { n -> edit { it.editorPrefs.tabSize = n } }
        NumberRow(stringResource(R.string.page_size), prefs.pageSize) { n -> edit { it.editorPrefs.pageSize = n } }
        SwitchRow("Use system font", settings.value.fontSettings.useSystemFont) { on -> edit { it.fontSettings.useSystemFont = on } }
        SwitchRow(stringResource(R.string.preview), prefs.previewMode) { on -> edit { it.editorPrefs.previewMode = on } }
        GitUserRows()
        CleanRows(context.cacheDir)
    }
}

@Composable
private fun NumberRow(label: String, value: Int, onSet: (Int) -> Unit) {
    val text = remember { mutableStateOf(value.toString()) }
    Row {
        Text(label)
        TextField(text.value, { typed ->
            text.value = typed
            typed.trim().toIntOrNull()?.takeIf { it > 0 }?.let(onSet)
        }, singleLine = true)
    }
}

@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row {
        Text(label)
        Switch(checked, onChange)
    }
}

@Composable
private fun GitUserRows() {
    val username = remember { mutableStateOf(GlobalGitConfig.getUsername()) }
    val email = remember { mutableStateOf(GlobalGitConfig.getEmail()) }
    Text("Git")
    Row {
        Text(stringResource(R.string.username))
        TextField(username.value, { username.value = it }, singleLine = true)
    }
    Row {
        Text(stringResource(R.string.email))
        TextField(email.value, { email.value = it }, singleLine = true)
    }
    Button(onClick = { GlobalGitConfig.setUsernameAndEmail(username.value.trim(), email.value.trim()) }) {
        Text(stringResource(R.string.save))
    }
}

@Composable
private fun CleanRows(cacheDir: File) {
    val log = remember { v0.x_2.n(false) }
    val cache = remember { v0.x_2.n(false) }
    val editCache = remember { v0.x_2.n(false) }
    val snapshots = remember { v0.x_2.n(false) }
    val storagePaths = remember { v0.x_2.n(false) }
    val history = remember { v0.x_2.n(false) }
    Text("Clean up")
    ScreenContent2(log, cache, editCache, snapshots, storagePaths, history, 0).invoke(currentComposer, 1)
    Button(onClick = {
        if (log.value == true) clearErrorLog()
        if (cache.value == true) cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        for (state in listOf(log, cache, editCache, snapshots, storagePaths, history)) state.value = false
    }) {
        Text(stringResource(R.string.clear))
    }
}

/** Deletes every entry of the error log. */
fun clearErrorLog() {
    val errors = DbContainer.errorRepository
    for (e in errors.getAll()) errors.delete(e)
}
