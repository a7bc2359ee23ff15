package notifier

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.callbacks.AppContext
import notification.NotifyConfig

/** Posts one notification (by its config's id) through Android's NotificationManager. */
class Notifier(@JvmField val config: NotifyConfig) {
    companion object {
        const val channelId = "background_tasks"

        fun manager(context: Context): NotificationManager {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(NotificationChannel(channelId, "Background tasks", NotificationManager.IMPORTANCE_LOW))
            }
            return manager
        }
    }

    /** startPage is the home page a click should open (-1: none); repoId the repo it is about. */
    fun notify(title: String, startPage: Int, msg: String, repoId: String) {
        val context = AppContext.getContext()
        val builder = Notification.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(title)
            .setContentText(msg)
            .setStyle(Notification.BigTextStyle().bigText(msg))
            .setAutoCancel(true)
        if (config.timeoutMillis > 0) {
            builder.setTimeoutAfter(config.timeoutMillis)
        }
        val extras = builder.extras
        extras.putInt("startPage", startPage)
        extras.putString("repoId", repoId)
        manager(context).notify(config.notifyId, builder.build())
    }
}
