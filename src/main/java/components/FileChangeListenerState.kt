package components

/** How often (ms) a watched file is checked for changes. */
class FileChangeListenerState(@JvmField var interval: Long = 1000L)
