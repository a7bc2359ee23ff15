package app.sync

/** The repo a credential link works on, by the folder it sits in. */
class SyncRepo(@JvmField val rootPath: String)
