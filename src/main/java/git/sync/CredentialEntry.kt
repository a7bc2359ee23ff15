package git.sync

import java.io.File

/**
 * Where the clone screen puts new repos: each in a folder named after it under [repoBaseDir]; the
 * lists show it by [name] and [value] (its full path).
 */
class CredentialEntry @JvmOverloads constructor(@JvmField val repoBaseDir: File = File("")) {
    val name: String get() = repoBaseDir.name

    val value: String get() = repoBaseDir.path
}
