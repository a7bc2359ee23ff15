package notification

import android.app.PendingIntent

/** A button on a notification. */
class NotificationAction(@JvmField val iconId: Int, @JvmField val text: String, @JvmField val pendingIntent: PendingIntent)
