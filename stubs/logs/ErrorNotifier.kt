// Stands in for the per-repo error report; hands on to the app's saved errors.
package logs

import app.callbacks.DbContainer

object ErrorNotifier {
    @JvmStatic
    fun report(repoKey: String, msg: String) {
        DbContainer.saveError(repoKey, msg)
    }
}
