package git.sync

import java.io.File

/** Where the clone screen puts new repos: each in a folder named after it under [repoBaseDir]. */
class CredentialEntry(@JvmField val repoBaseDir: File)
