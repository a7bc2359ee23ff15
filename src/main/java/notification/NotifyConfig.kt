package notification

/** One notification's id; timeoutMillis above 0 closes it after that time. */
class NotifyConfig(@JvmField val notifyId: Int, @JvmField var timeoutMillis: Long)
