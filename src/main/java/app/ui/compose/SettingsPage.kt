/*
 * Builds the settings page from a working copy of SettingsStore.current kept in a remembered
 * state. Every edit made through the page's edit lambda runs inside SettingsStore.update(true),
 * and what that call returns replaces the copy, so the rows recompose with the stored values.
 * Number and text rows keep their own typed text and pass it on only when it is valid. The log
 * level and pull-with-rebase come from SettingsValueProvider states: the level is written back to
 * the store by an effect, and the rebase flag goes straight to shared preferences. The git user
 * and the clean-up choices act only when their buttons are pressed.
 */
package app.ui.compose

import app.ui2.NavigationAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import app.ui3.MultiSwitchLambda
import app.ui3.TextContent
import app.ui3.TextContentLambda
import app.ui3.TextStyleLambda
import com.catpuppyapp.puppygit.play.pro.R
import java.io.File

const val SETTINGS_ROUTE = "settings"

/** The settings route: editor settings, snapshots, log level, the http service, the global git user, clean-up, and pull with rebase. */
@Composable
fun SettingsScreen(navController: NavHostController) {
    // The same context serves AppContext.init, the log-level selector, the clean-up rows and the
    // shared-preferences write for pull with rebase.
    val context = LocalContext.current
    // The rows' first-commit clicks read the app's folders through AppContext.
    app.callbacks.AppContext.init(context)
    // The copy is remembered with no key, so it changes only when edit assigns the result of
    // SettingsStore.update; store changes made any other way, such as the clean-up writes below,
    // do not replace it.
    val settings = remember { mutableStateOf(SettingsStore.copyOf(SettingsStore.current)) }
    // The change mutates the settings that SettingsStore.update hands it, and the returned object
    // becomes the shown copy. For example, typing 8 in the tab size row sets editorPrefs.tabSize
    // to 8, and the row then reads 8 from the new copy.
    val edit: ((RemoteSource) -> Unit) -> Unit = { change ->
        settings.value = SettingsStore.update(true) { change(it) }
    }
    // Read again on each composition, so after an edit the rows below see the updated editor
    // prefs.
    val prefs = settings.value.editorPrefs
    Column {
        Row {
            TextButton(onClick = DispatchAction(0, NavigationAction(navController as m4.u_2, 2))::invoke) { Text("Back") }
            TextContent(stringResource(R.string.settings), 0, 0).invoke(currentComposer, 0)
        }
        Text("Editor")
        // NumberRow's default minimum is 1, so these four editor sizes reject 0 and negative
        // numbers.
        NumberRow(stringResource(R.string.tab_size), prefs.tabSize) { n -> edit { it.editorPrefs.tabSize = n } }
        NumberRow(stringResource(R.string.page_size), prefs.pageSize) { n -> edit { it.editorPrefs.pageSize = n } }
        NumberRow(stringResource(R.string.font_size), prefs.fontSize) { n -> edit { it.editorPrefs.fontSize = n } }
        NumberRow(stringResource(R.string.line_num_size), prefs.lineNumFontSize) { n -> edit { it.editorPrefs.lineNumFontSize = n } }
        // The composer is captured here because switchRow is a plain lambda, not a composable, and
        // cannot read currentComposer itself when it invokes MultiSwitchLambda.
        val composer = currentComposer
        val switchRow = { label: String, on: Boolean, flip: (RemoteSource) -> Unit ->
            MultiSwitchLambda(label, PaddingValues() as z.w0_2, on, null, { edit(flip) }, 0).invoke(composer, 0)
        }
        // Each flip inverts one boolean inside edit. The line-number switch reads and flips
        // editor.toggledByAction18.
        switchRow(stringResource(R.string.show_line_num), settings.value.editor.toggledByAction18) { it.editor.toggledByAction18 = !it.editor.toggledByAction18 }
        switchRow("Use system font", settings.value.fontSettings.useSystemFont) { it.fontSettings.useSystemFont = !it.fontSettings.useSystemFont }
        switchRow(stringResource(R.string.preview), prefs.previewMode) { it.editorPrefs.previewMode = !it.editorPrefs.previewMode }
        // One icon is shared by the three snapshot and cache rows and by the log-level row, which
        // differ only in their click, label and kind.
        val icon = ub.a_2.B()
        // The label is "On" or "Off", taken from the current copy, and each click inverts the
        // matching flag through edit. Kinds 1 to 3 tell these rows apart, and kind 0 below is the
        // log-level row.
        SettingsRowContent({ _ -> edit { it.editorPrefs.fileSnapshot = !it.editorPrefs.fileSnapshot } }, 0L, 0L, icon, onOff(prefs.fileSnapshot), 1)(null, composer, 1)
        SettingsRowContent({ _ -> edit { it.editorPrefs.contentSnapshot = !it.editorPrefs.contentSnapshot } }, 0L, 0L, icon, onOff(prefs.contentSnapshot), 2)(null, composer, 1)
        SettingsRowContent({ _ -> edit { it.editorPrefs.editCache = !it.editorPrefs.editCache } }, 0L, 0L, icon, onOff(prefs.editCache), 3)(null, composer, 1)
        // Remembered once, so the level state lives for as long as this screen stays in
        // composition.
        val level = remember { SettingsValueProvider(18)() as v0.y0_2<Any?> }
        val levelsShown = remember { mutableStateOf(false) }
        // Clicking the log-level row only shows or hides the level choices. Its label is the
        // current level text.
        SettingsRowContent({ _ -> levelsShown.value = !levelsShown.value }, 0L, 0L, icon, level.value as String, 0)(null, composer, 1)
        (composer as v0.q_2).group("levels") { if (levelsShown.value) SettingsSelectorContent(level, levels, context, 0)(z.s_2, composer, 1) }
        // The effect restarts whenever the chosen level changes. It writes only when that level
        // differs from the stored one, so the first run, with the stored level, changes nothing.
        LaunchedEffect(level.value) { if (level.value != SettingsStore.current.logLevel) edit { it.logLevel = level.value as String } }
        Text("Http service")
        val http = settings.value.httpService
        RemoteSettingRows(0L, v0.x_2.n(http.host) as v0.y0_2<String>, 0L, 2)(composer, 1)
        // A blank host, spaces included, is rejected and shows the invalid-number text, because
        // TextRow uses that message for any invalid entry. An accepted host is stored trimmed.
        TextRow(http.host, { it.isNotBlank() }) { v -> edit { it.httpService.host = v.trim() } }
        RemoteSettingRows(0L, v0.x_2.n(http.port.toString()) as v0.y0_2<String>, 0L, 3)(composer, 1)
        // The port row uses the default minimum of 1, so a port of 0 is rejected.
        NumberRow("", http.port) { n -> edit { it.httpService.port = n } }
        RemoteSettingRows(0L, v0.x_2.n(http.pullInterval.toString()) as v0.y0_2<String>, 0L, 1)(composer, 1)
        // A minimum of 0 lets the pull interval be 0, while -1 is rejected; the push delay row
        // below follows the same rule.
        NumberRow("", http.pullInterval, 0) { n -> edit { it.httpService.pullInterval = n } }
        RemoteSettingRows(0L, v0.x_2.n(http.pushDelay.toString()) as v0.y0_2<String>, 0L, 0)(composer, 1)
        NumberRow("", http.pushDelay, 0) { n -> edit { it.httpService.pushDelay = n } }
        GitUserRows()
        CleanRows(context, context.cacheDir)
        // Remembered once from SettingsValueProvider(23); clicking the switch flips this state and
        // does not go through edit.
        val rebase = remember { SettingsValueProvider(23)() as v0.y0_2<Boolean> }
        MultiSwitchLambda(stringResource(R.string.pull_rebase), PaddingValues() as z.w0_2, rebase.value, null, {
            rebase.value = !rebase.value
            // The state is flipped first so the stored "1" or "0" matches the switch as it is now
            // shown. apply writes the preference asynchronously.
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("globalGitConfigPullWithRebase", if (rebase.value) "1" else "0").apply()
        }, 0).invoke(composer, 0)
    }
}

/**
 * The log levels offered by the selector, in the order they are listed.
 */
private val levels = listOf("v", "d", "i", "w", "e")

private fun onOff(on: Boolean) = if (on) "On" else "Off"

/** A number setting; a number under [min] or no number shows "Invalid number" and is not kept. */
@Composable
private fun NumberRow(label: String, value: Int, min: Int = 1, onSet: (Int) -> Unit) =
    TextRow(value.toString(), { it.trim().toIntOrNull()?.let { n -> n >= min } == true }, label) { onSet(it.trim().toInt()) }

/**
 * The text field is remembered with no key, so a later change to value does not reset it. Each
 * keystroke updates the field, but onSet is called only while valid holds, so the stored setting
 * keeps the last valid value. For example, in a NumberRow, "12a" gives no number and is not kept,
 * while " 8 " trims to 8, which is at least 1, so onSet receives 8.
 */
@Composable
private fun TextRow(value: String, valid: (String) -> Boolean, label: String = "", onSet: (String) -> Unit) {
    val text = remember { mutableStateOf(value) }
    Row {
        if (label.isNotEmpty()) Text(label)
        TextContentLambda(text.value, true, false, 0f, { typed: String ->
            text.value = typed
            // onSet receives the raw typed text, and the callers trim it themselves.
            if (valid(typed)) onSet(typed)
        }, 0).invoke(currentComposer, 0)
    }
    // The message shows whenever the field's current text fails valid, even if the stored setting
    // still holds an earlier valid value.
    if (!valid(text.value)) Text(stringResource(R.string.invalid_number))
}

@Composable
private fun GitUserRows() {
    // The global name and email are read once when the rows first compose; later changes to the
    // git config outside this screen are not shown.
    val username = remember { v0.x_2.n(GlobalGitConfig.getUsername()) }
    val email = remember { v0.x_2.n(GlobalGitConfig.getEmail()) }
    Text("Git")
    TextStyleLambda(stringResource(R.string.username), username, true, 0f, null, 0, 0).invoke(currentComposer, 0)
    TextStyleLambda(stringResource(R.string.email), email, true, 0f, null, 0, 0).invoke(currentComposer, 0)
    // Both values are saved together, trimmed, and only when Save is pressed; typing alone writes
    // nothing.
    Button(onClick = { GlobalGitConfig.setUsernameAndEmail(username.value.trim(), email.value.trim()) }) {
        Text(stringResource(R.string.save))
    }
}

/**
 * Six checkbox states, all starting unchecked, are shared with ScreenContent2, which shows them.
 * The Clear button acts only on the checked ones.
 */
@Composable
private fun CleanRows(context: android.content.Context, cacheDir: File) {
    val log = remember { v0.x_2.n(false) }
    val cache = remember { v0.x_2.n(false) }
    val editCache = remember { v0.x_2.n(false) }
    val snapshots = remember { v0.x_2.n(false) }
    val storagePaths = remember { v0.x_2.n(false) }
    val history = remember { v0.x_2.n(false) }
    Text("Clean up")
    ScreenContent2(log, cache, editCache, snapshots, storagePaths, history, 0).invoke(currentComposer, 1)
    // The cache dir's children are deleted while the dir itself stays. Storage paths and history
    // are emptied through SettingsStore.update(false) rather than edit, so the page's held copy is
    // not replaced by these writes. At the end every box is unchecked, so a second press does
    // nothing until a box is checked again.
    Button(onClick = {
        if (log.value == true) clearErrorLog()
        if (cache.value == true) cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        if (editCache.value == true) dataDir(context, "EditCache").deleteRecursively()
        if (snapshots.value == true) listOf("FileSnapshot", "ContentSnapshot").forEach { dataDir(context, it).deleteRecursively() }
        if (storagePaths.value == true) SettingsStore.update(false) { it.editorPrefs.storagePaths = "" }
        if (history.value == true) SettingsStore.update(false) { it.editorPrefs.fileOpenedHistory = "" }
        for (state in listOf(log, cache, editCache, snapshots, storagePaths, history)) state.value = false
    }) {
        Text(stringResource(R.string.clear))
    }
}

/** Deletes every entry of the error log. */
fun clearErrorLog() {
    val errors = DbContainer.errorRepository
    // Entries are deleted one at a time from the list getAll returned; an empty log makes no
    // calls.
    for (e in errors.getAll()) errors.delete(e)
}
