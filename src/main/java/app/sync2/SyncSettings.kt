package app.sync2

/** The sync choices a settings run carries between its steps. */
class SyncSettings
