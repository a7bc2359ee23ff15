// Another name the compiled code gives androidx.sqlite.db.SupportSQLiteOpenHelper.Callback.
package a1

typealias n_2 = app.callbacks.ImageRequestCallback
