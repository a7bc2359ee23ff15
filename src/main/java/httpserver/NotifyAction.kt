package httpserver

import app.settings.AppSettings
import notifier.Notifier

/** Shows a repo's progress (title, message) on its notification; a tap opens the repos page with repoId current. */
class NotifyAction(@JvmField val settings: AppSettings, @JvmField val notifier: Notifier, @JvmField val kind: Int, @JvmField val repoId: String = "") : (String, String) -> Unit {
    override fun invoke(title: String, msg: String) {
        notifier.notify(title, 1, msg, repoId)
    }
}
