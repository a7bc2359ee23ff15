package app.data

import android.content.Context
import app.data.schema.AppDatabaseDelegate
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
    private val repoDao = lazy { ButtonStyles(this) }
    private val credentialDao = lazy { TextStyles(this) }
    private val errorDao = lazy { CardStyles(this) }
    private val settingsDao = lazy { ChipStyles(this) }
    private val remoteDao = lazy { TabStyles(this) }
    private val passEncryptDao = lazy { BadgeStyles(this) }
    private val storageDirDao = lazy { IconStyles(this) }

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

    fun repoDao(): ButtonStyles = repoDao.value
    fun credentialDao(): TextStyles = credentialDao.value
    fun errorDao(): CardStyles = errorDao.value
    fun settingsDao(): ChipStyles = settingsDao.value
    fun remoteDao(): TabStyles = remoteDao.value
    fun passEncryptDao(): BadgeStyles = passEncryptDao.value
    fun storageDirDao(): IconStyles = storageDirDao.value

    companion object {
        const val DB_NAME = "app.db"

        /** Opens the database file name in the app's data dir; null opens one in memory. */
        @JvmStatic
        fun build(context: Context, name: String? = DB_NAME): AppDatabase_Impl =
            AppDatabase_Impl().apply { init(context.applicationContext ?: context, name) }
    }
}
