package app.data.schema

/** The database DaoFactory builds each DAO from. */
typealias ConfirmCallback = app.data.AppDatabase_Impl
