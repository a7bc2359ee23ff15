package app.helper

import org.eclipse.jgit.lib.Config
import org.eclipse.jgit.storage.file.FileBasedConfig
import org.eclipse.jgit.util.FS
import org.eclipse.jgit.util.SystemReader
import java.io.File

/**
 * The global git config (user name and email) kept in the app's files folder, as the user config
 * under every repo's own config.
 */
object GlobalGitConfig {
    private var reader: SystemReader? = null
    private var file: File? = null

    /** Makes dir/.gitconfig the global config; again with the same folder it does nothing. */
    @JvmStatic
    @Synchronized
    fun install(dir: File) {
        val target = File(dir, ".gitconfig")
        if (target == file && SystemReader.getInstance() === reader) return
        val next = object : SystemReader.Delegate(SystemReader.getInstance()) {
            override fun openUserConfig(parent: Config?, fs: FS): FileBasedConfig = FileBasedConfig(parent, target, fs)
        }
        SystemReader.setInstance(next)
        reader = next
        file = target
    }

    @JvmStatic
    fun getUsername(): String = SystemReader.getInstance().userConfig.getString("user", null, "name") ?: ""

    @JvmStatic
    fun getEmail(): String = SystemReader.getInstance().userConfig.getString("user", null, "email") ?: ""

    /** Saves user.name and user.email; a blank value removes its key. */
    @JvmStatic
    fun setUsernameAndEmail(username: String, email: String) {
        val config = SystemReader.getInstance().userConfig
        if (username.isBlank()) config.unset("user", null, "name") else config.setString("user", null, "name", username)
        if (email.isBlank()) config.unset("user", null, "email") else config.setString("user", null, "email", email)
        config.save()
    }
}
