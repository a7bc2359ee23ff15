package app.git

/** A push to one remote that failed, with its error. */
class PushResult(@JvmField val remoteName: String, @JvmField val error: Throwable)
