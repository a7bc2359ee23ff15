package app.callbacks

import androidx.compose.runtime.mutableStateOf

/** App-wide state. */
object AppContext {
    /** Debug builds log more. */
    @JvmField
    var isDebug = false

    /** Whether the app-wide dialog is up; the home page draws it over the current page. */
    @JvmField
    val showDialog = mutableStateOf(false)

    /** An app-wide flag that a page's reset clears. */
    @JvmField
    val flagState = mutableStateOf(false)

    /** A text filled in after start-up; the settings show whether it is set. */
    @JvmField
    val lazyText = mutableStateOf("")

    /** The application context; set by whoever first has one (the app's pages, the services). */
    @JvmField
    var appContext: android.content.Context? = null

    @JvmField
    var devModeOn = false

    /** Whether menus show their extra entries: only with dev mode on. */
    val extraItemsEnabled: Boolean get() = devModeOn

    @JvmStatic
    fun init(context: android.content.Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): android.content.Context = appContext!!

    @JvmStatic
    fun getAppContext(): android.content.Context = getContext()

    @JvmStatic
    fun context(): android.content.Context = getContext()

    /** The folder the app clones repos into. */
    fun baseDir(): java.io.File = app.ui.compose.CloneDirs.baseDir(getContext().filesDir)

    /** The root of the shared storage. */
    fun rootDir(): java.io.File = android.os.Environment.getExternalStorageDirectory()

    /** The app's own files folder. */
    fun appDir(): java.io.File = getContext().filesDir

    /** Where flag files that turn app behaviours off are kept. */
    fun flagsDir(): java.io.File = java.io.File(appDir(), "flags")

    /** The folder of the certificates the user adds. */
    val certUserDir: java.io.File get() = java.io.File(appDir(), "cert-user")

    /** This singleton, as the sync jobs reach it. */
    @JvmStatic
    fun current(): AppContext = this

    @JvmStatic
    fun instance(): AppContext = this

    /** The sync its background jobs share. */
    @JvmStatic
    fun getSync(): app.sync2.AppSync = app.sync2.AppSync

    /** The stored repos, as the sync jobs read them. */
    fun repoSyncer(): app.data.repository.RepoRepository = DbContainer.repoRepository

    fun credentialRepository(): app.data.repository.CredentialRepository = DbContainer.credentialRepository

    /** Shows a notice, or runs a posted action on the main thread. */
    @JvmStatic
    fun post(event: Any) {
        if (event is ToastMessage) AppUtils.showToast(event) else android.os.Handler(android.os.Looper.getMainLooper()).post { (event as () -> Any?)() }
    }

    /** A UTC offset in minutes as "UTC+hh:mm". */
    @JvmStatic
    fun formatOffset(minutes: Int): String = "UTC" + (if (minutes < 0) "-" else "+") + "%02d:%02d".format(Math.abs(minutes) / 60, Math.abs(minutes) % 60)

    /** Runs [block] as [app.utils.launchJob] does, [loadingOn]/[loadingOff] around it. */
    fun launchJob(loadingOn: ((Any?) -> Any?)? = null, loadingOff: (() -> Any?)? = null, block: suspend () -> Unit): kotlinx.coroutines.Job =
        app.utils.launchJob(loadingOn?.let { f -> { s: String -> f(s); Unit } }, loadingOff?.let { f -> { f(); Unit } }, null, block)
}
