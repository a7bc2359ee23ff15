// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback.
package app.callbacks

import app.sqlite.Database

abstract class ImageRequestCallback(@JvmField val version: Int) {
    open fun onConfigure(db: Database) {}
    abstract fun onCreate(db: Database)
    abstract fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int)
    open fun onOpen(db: Database) {}
}
