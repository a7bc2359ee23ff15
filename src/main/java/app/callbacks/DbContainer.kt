package app.callbacks

import android.content.Context
import app.data.AppDatabase_Impl
import app.data.repository.CredentialRepository
import app.data.repository.RemoteRepository
import app.data.repository.RepoRepository
import app.data.repository.SettingsRepository
import app.sync2.ItemRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import k6.ErrorEntity

/**
 * Holds the opened database and the repositories on it; init opens it and loads the settings (CoroutineTask kind 1).
 */
object DbContainer {
    @JvmStatic lateinit var db: AppDatabase_Impl
        private set
    @JvmStatic lateinit var repoRepository: RepoRepository
        private set
    @JvmStatic lateinit var remoteRepository: RemoteRepository
        private set
    @JvmStatic lateinit var credentialRepository: CredentialRepository
        private set
    @JvmStatic lateinit var errorRepository: ItemRepository
        private set
    @JvmStatic lateinit var settingsRepository: SettingsRepository
        private set

    @JvmStatic
    @JvmOverloads
    fun init(context: Context, name: String? = AppDatabase_Impl.DB_NAME) {
        if (this::db.isInitialized) db.close()
        val database = AppDatabase_Impl.build(context, name)
        db = database
        repoRepository = RepoRepository(database.repoDao())
        remoteRepository = RemoteRepository(database.remoteDao())
        credentialRepository = CredentialRepository(database.credentialDao(), database.passEncryptDao())
        errorRepository = ItemRepository(database.errorDao())
        settingsRepository = SettingsRepository(database.settingsDao())
        runBlocking { CoroutineTask(2, null, 1).invoke(this) }
    }

    /** The repo repository as the clone screen names it. */
    @JvmStatic
    fun cloneService(): RepoRepository = repoRepository

    /** The credential repository as the clone screen names it. */
    @JvmStatic
    fun credentialClient(): CredentialRepository = credentialRepository

    /** Logs msg as a new error of the repo and flags the repo as having an unchecked error. */
    @JvmStatic
    fun saveError(repoId: String, msg: String) {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        db.runInTransaction {
            errorRepository.insert(ErrorEntity(date = date, msg = msg, repoId = repoId))
            repoRepository.setNewErrMsg(repoId, msg)
        }
    }
}
