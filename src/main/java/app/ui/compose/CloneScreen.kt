/*
 * Builds the screen that collects a clone URL, repo name, branch options and credential choice,
 * then hands them all to CloneScreenAction to store the repo. On entry, and again whenever repoId
 * changes, a LaunchedEffect loads every saved credential and, when editing, the stored repo,
 * filling each field's state from it. Each field keeps its own remembered state, and typing in the
 * URL also rewrites the name while the name still matches the URL's last segment. Save launches
 * the action on an IO coroutine with those states, and the action's final block records the chosen
 * base folder, reloads the repo list and leaves the screen. CloneDirs supplies the folder new
 * clones default to.
 */
package app.ui.compose

import app.ui2.NavigationAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.config.ItemMatcher
import app.config.MatchByDomainOption
import app.config.NoneOption
import app.callbacks.AppModel
import app.callbacks.AppUtils
import app.callbacks.DbContainer
import app.config.RepoDirs
import app.data.RepoEntity
import app.ui2.CloneScreenAction
import app.ui2.ListStateChecks
import app.settings.SettingsStore
import androidx.compose.runtime.MutableState
import app.ui2.DialogContentLambda2
import app.ui3.RepoSettingsContent
import com.catpuppyapp.puppygit.play.pro.R
import git.sync.CredentialEntry
import java.io.File
import k6.CredentialEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.navigation.NavHostController

/** Where new clones go; tests point it at a temp folder. */
object CloneDirs {
    /**
     * Null means the default folder under filesDir is used; any non-null value set here wins for
     * every later call of baseDir.
     */
    @JvmStatic
    var repoBaseDir: File? = null

    /**
     * With repoBaseDir null, the result is filesDir joined with the name of
     * RepoDirs.puppyGitReposDir; only that name is used, not that file's own parent.
     */
    @JvmStatic
    fun baseDir(filesDir: File): File = repoBaseDir ?: File(filesDir, RepoDirs.puppyGitReposDir.name)
}

/**
 * The clone screen (route clone/{repoId}): a new repo when repoId is "null", else the stored repo
 * to edit. Save checks the name, stores the repo for the repos page to clone, and goes back.
 */
@Composable
fun CloneScreen(navController: NavHostController, repoId: String?) {
    val context = LocalContext.current
    // Assigned on every composition, so AppUtils holds the application context rather than the
    // activity before any save runs.
    AppUtils.appContext = context.applicationContext
    val scope = rememberCoroutineScope()
    // The route passes the text "null" for a new repo, so both a real null and that string mean
    // creating; any other id string means editing.
    val editing = repoId != null && repoId != "null"
    val repo = remember { r8.b_2("CloneScreen.repo", RepoEntity()) }
    val url = remember { mutableStateOf("") }
    val name = remember { r8.b_2("CloneScreen.name", TextFieldValue("")) }
    val branch = remember { mutableStateOf("") }
    val singleBranch = remember { mutableStateOf(false) }
    val recursive = remember { mutableStateOf(false) }
    // Kept as text so an empty field can stand for no depth given.
    val depth = remember { mutableStateOf("") }
    // Which credential radio row is chosen: 0 none, 1 new credential, 2 an existing one held in
    // linked, 3 match by domain.
    val linkMode = remember { mutableIntStateOf(0) }
    val credentialName = remember { r8.b_2("CloneScreen.credentialName", TextFieldValue("")) }
    val credentialUser = remember { mutableStateOf("") }
    val credentialPass = remember { mutableStateOf("") }
    // Starts at 1 and no control on this screen changes it; it is only passed to the save action.
    val credentialType = remember { mutableIntStateOf(1) }
    val linked = remember { r8.b_2("CloneScreen.linked", CredentialEntity()) }
    val credentials = remember { mutableStateOf<List<CredentialEntity>>(emptyList()) }
    val nameExists = remember { mutableStateOf(false) }
    val nameInvalid = remember { mutableStateOf(false) }
    val credentialExists = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    // The default clone folder from CloneDirs is added inside remember, so a recomposition does
    // not add it again.
    val storageDirs = remember { r8.a_2<CredentialEntry>("CloneScreen.storageDirs").apply { list().add(CredentialEntry(CloneDirs.baseDir(context.filesDir))) } }
    // the storage dir the last clone went to, else the first
    @Suppress("UNCHECKED_CAST")
    val baseDir = remember { ListStateChecks(storageDirs, 0)() as MutableState<CredentialEntry> }

    LaunchedEffect(repoId) {
        // Credentials load before the stored repo so that repo's credential id can be resolved
        // against them further down.
        credentials.value = withContext(Dispatchers.IO) { DbContainer.credentialRepository.getAll() }
        if (editing) {
            // If no repo has this id, the effect stops and the form keeps its blank defaults while
            // the screen stays in edit mode.
            val stored = withContext(Dispatchers.IO) { DbContainer.repoRepository.getById(repoId!!) } ?: return@LaunchedEffect
            // saved again, the repo is cloned anew
            stored.createErrMsg = ""
            repo.value = stored
            url.value = stored.cloneUrl
            name.value = TextFieldValue(stored.repoName)
            branch.value = stored.branch
            // Flags are stored as ints; only 1 counts as on, any other value as off.
            singleBranch.value = stored.isSingleBranch == 1
            recursive.value = stored.isRecursiveCloneOn == 1
            // A depth of 0 or less shows as an empty field; a depth of 5 shows as "5".
            depth.value = if (stored.depth > 0) stored.depth.toString() else ""
            when (stored.credentialIdForClone) {
                NoneOption.none.id -> linkMode.intValue = 0
                MatchByDomainOption.matchByDomain.id -> linkMode.intValue = 3
                else -> {
                    linkMode.intValue = 2
                    // When the loaded list has no credential with that id, a new CredentialEntity
                    // carrying just the id is linked, so the stored link id is still held.
                    linked.value = credentials.value.firstOrNull { it.id == stored.credentialIdForClone } ?: CredentialEntity(id = stored.credentialIdForClone)
                }
            }
        }
    }

    // The column scrolls because the credential fields shown in mode 1 can push the Save row below
    // the screen.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Text(stringResource(if (editing) R.string.edit_repo else R.string.clone))
        OutlinedTextField(value = url.value, onValueChange = {
            // the name follows the url's last segment until it is typed in
            if (name.value.text == repoNameOfUrl(url.value)) name.value = TextFieldValue(repoNameOfUrl(it))
            url.value = it
        }, label = { Text(stringResource(R.string.git_url)) }, singleLine = true)
        // Any edit clears both name errors, removing the error outline until a later save sets one
        // again.
        OutlinedTextField(value = name.value.text, onValueChange = {
            name.value = TextFieldValue(it)
            nameExists.value = false
            nameInvalid.value = false
        }, label = { Text(stringResource(R.string.repo_name)) }, singleLine = true, isError = nameExists.value || nameInvalid.value)
        // a taken name is told before an invalid one
        DialogContentLambda2(nameExists as v0.y0_2<Any?>, nameInvalid as v0.y0_2<Any?>, 1, 0)(currentComposer, 1)
        // the branch, single branch (only with a branch) and depth, as CloneScreenAction reads them
        RepoSettingsContent(0f, singleBranch.value, branch as v0.y0_2<*>, null, null, null, 0, false, null, null, null, depth as v0.y0_2<*>, false, null,
            sb.l_2 { singleBranch.value = it as Boolean }, null, null, null, null, null, null, null, null, 0)(currentComposer, 1)
        Row {
            Checkbox(checked = recursive.value, onCheckedChange = { recursive.value = it })
            Text(stringResource(R.string.recursive_clone))
        }
        Text(stringResource(R.string.credential))
        LinkChoice(linkMode.intValue == 0, stringResource(R.string.none)) { linkMode.intValue = 0 }
        LinkChoice(linkMode.intValue == 1, stringResource(R.string.new_credential)) { linkMode.intValue = 1 }
        for (c in credentials.value) {
            // A row is marked only in mode 2, and then only a row that ItemMatcher reports as
            // matching linked.
            LinkChoice(linkMode.intValue == 2 && ItemMatcher.areMatching(linked.value, c), c.name) {
                linkMode.intValue = 2
                linked.value = c
            }
        }
        LinkChoice(linkMode.intValue == 3, stringResource(R.string.match_by_domain)) { linkMode.intValue = 3 }
        // The new-credential fields show only in mode 1, but their state stays when another mode
        // is chosen, so switching back shows the earlier input.
        if (linkMode.intValue == 1) {
            OutlinedTextField(value = credentialName.value.text, onValueChange = {
                credentialName.value = TextFieldValue(it)
                credentialExists.value = false
            }, label = { Text(stringResource(R.string.credential_name)) }, singleLine = true)
            // The taken-name notice is plain text under the credential name field, shown until
            // that field is edited again.
            if (credentialExists.value) Text(stringResource(R.string.credential_name_exists))
            OutlinedTextField(value = credentialUser.value, onValueChange = { credentialUser.value = it }, label = { Text(stringResource(R.string.username)) }, singleLine = true)
            OutlinedTextField(value = credentialPass.value, onValueChange = { credentialPass.value = it }, label = { Text(stringResource(R.string.password)) }, singleLine = true)
        }
        Row {
            TextButton(onClick = NavigationAction(navController as m4.u_2, 3) as () -> Unit) { Text(stringResource(R.string.cancel)) }
            // Enabled only while saving is false and the url has at least one non-whitespace
            // character.
            TextButton(enabled = !saving.value && url.value.isNotBlank(), onClick = {
                val save = CloneScreenAction(
                    saving, name, context.applicationContext, { }, nameInvalid, baseDir, editing, repo, nameExists,
                    linkMode.intValue, credentialName, { credentialExists.value = true }, credentialUser, credentialPass,
                    credentialType, linked, depth, url, recursive.value, branch, singleBranch.value,
                ) {
                    // The block given last to CloneScreenAction stores the chosen folder's name as
                    // the repo path setting, reloads the repo list and then pops this screen.
                    SettingsStore.update(false) { it.repo.path = baseDir.value.name }
                    AppModel.reloadRepoList()
                    navController.popBackStack()
                }
                scope.launch(Dispatchers.IO) { save() }
            }) { Text(stringResource(R.string.save)) }
        }
    }
}

/**
 * Only the RadioButton takes the click; tapping the label text does nothing.
 */
@Composable
private fun LinkChoice(selected: Boolean, label: String, onClick: () -> Unit) {
    Row {
        RadioButton(selected = selected, onClick = onClick)
        Text(label)
    }
}

/** The folder name a clone of [url] gets: its last path segment less ".git". */
internal fun repoNameOfUrl(url: String): String =
    url.trim().trimEnd('/', '\\').substringAfterLast('/').substringAfterLast('\\').substringAfterLast(':').removeSuffix(".git")
