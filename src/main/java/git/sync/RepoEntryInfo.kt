package git.sync

import app.files.FilePath

/** Where a listed file lives. */
class RepoEntryInfo(@JvmField val filePath: FilePath = FilePath())
