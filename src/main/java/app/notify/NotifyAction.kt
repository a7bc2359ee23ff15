package app.notify

/** The look a detail row is drawn with; the row only hands it on. */
open class NotifyAction
