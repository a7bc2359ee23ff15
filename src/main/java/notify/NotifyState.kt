package notify

/** What a page's top bar announces: a title, empty when there is none. */
class NotifyState(@JvmField var title: String = "")
