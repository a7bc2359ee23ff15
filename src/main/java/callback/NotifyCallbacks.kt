package callback

import httpserver.NotifyAction
import httpserver.NotifyErrAction

/** What a background git job tells its notification: started, done, failed. */
class NotifyCallbacks(
    @JvmField val onStart: NotifyAction?,
    @JvmField val onSuccess: NotifyAction?,
    @JvmField val onError: NotifyErrAction?,
)
