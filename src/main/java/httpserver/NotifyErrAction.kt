package httpserver

import app.settings.AppSettings
import notifier.Notifier

/** Shows a repo's error on its notification, opening the given page of that repo. */
class NotifyErrAction(@JvmField val settings: AppSettings, @JvmField val notifier: Notifier, @JvmField val kind: Int) : (String, String, Int, String) -> Unit {
    override fun invoke(title: String, msg: String, startPage: Int, repoId: String) {
        notifier.notify(title, startPage, msg, repoId)
    }
}
