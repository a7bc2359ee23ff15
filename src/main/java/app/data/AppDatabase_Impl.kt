package app.data

import android.content.Context
import app.data.schema.AppDatabaseDelegate
import app.data.schema.DaoFactory
import app.ui.styles.BadgeStyles
import app.ui.styles.ButtonStyles
import app.ui.styles.CardStyles
import app.ui.styles.ChipStyles
import app.ui.styles.IconStyles
import app.ui.styles.TabStyles
import app.ui.styles.TextStyles
import t4.q_2

/**
 * The app's database (schema of AppDatabaseDelegate) and its DAOs, each made once on first use.
 */
class AppDatabase_Impl : q_2() {
    private val repoDao = lazy(DaoFactory(this, 2))
    private val credentialDao = lazy(DaoFactory(this, 7))
    private val errorDao = lazy(DaoFactory(this, 1))
    private val settingsDao = lazy(DaoFactory(this, 3))
    private val remoteDao = lazy(DaoFactory(this, 0))
    private val passEncryptDao = lazy(DaoFactory(this, 6))
    private val storageDirDao = lazy(DaoFactory(this, 4))

    override fun createOpenDelegate() = AppDatabaseDelegate(this)

    /** The database as DaoFactory reaches it: each getter gives the database a DAO is built on. */
    val db: AppDatabase_Impl get() = this
    fun tabStyles(): q_2 = this
    fun cardStyles(): q_2 = this
    fun buttonStyles(): q_2 = this
    fun chipStyles(): q_2 = this
    fun iconStyles(): q_2 = this
    fun badgeStyles(): q_2 = this
    fun textStyles(): q_2 = this
    fun dao(): q_2 = this

    fun repoDao(): ButtonStyles = repoDao.value as ButtonStyles
    fun credentialDao(): TextStyles = credentialDao.value as TextStyles
    fun errorDao(): CardStyles = errorDao.value as CardStyles
    fun settingsDao(): ChipStyles = settingsDao.value as ChipStyles
    fun remoteDao(): TabStyles = remoteDao.value as TabStyles
    fun passEncryptDao(): BadgeStyles = passEncryptDao.value as BadgeStyles
    fun storageDirDao(): IconStyles = storageDirDao.value as IconStyles

    companion object {
        const val DB_NAME = "app.db"

        /** Opens the database file name in the app's data dir; null opens one in memory. */
        @JvmStatic
        fun build(context: Context, name: String? = DB_NAME): AppDatabase_Impl =
            AppDatabase_Impl().apply { init(context.applicationContext ?: context, name) }
    }
}
