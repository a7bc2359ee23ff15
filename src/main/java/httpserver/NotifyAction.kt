package httpserver

import app.settings.AppSettings
import notifier.Notifier

/** Shows a repo's progress (title, message) on its notification; kind is the page a click opens. */
class NotifyAction(@JvmField val settings: AppSettings, @JvmField val notifier: Notifier, @JvmField val kind: Int) : (String, String) -> Unit {
    override fun invoke(title: String, msg: String) {
        notifier.notify(title, kind, msg, "")
    }
}
