package app.notify

/** What an options panel reports to; the panel only hands it on. */
open class NotifyTarget
