/*
 * Posts a notification for background work. The companion makes sure the channel exists before
 * each post. notify builds the notification, sets a timeout when one is configured, and attaches a
 * tap intent that launches the app with startPage and repoId extras. It then posts under the
 * config's id, replacing any earlier notification with that id.
 */
package notifier

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.callbacks.AppContext
import notification.NotifyConfig

/** Posts one notification (by its config's id) through Android's NotificationManager. */
class Notifier(@JvmField val config: NotifyConfig) {
    companion object {
        const val channelId = "background_tasks"

        /**
         * Each post calls this first, and the channel is created only when it is absent; a post to
         * a missing channel would not be shown.
         */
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
        // A zero or negative timeout leaves the notification up until it is dismissed or tapped.
        if (config.timeoutMillis > 0) {
            builder.setTimeoutAfter(config.timeoutMillis)
        }
        // A tap opens the app at startPage and repoId, which MainActivity reads.
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Without a launch intent the notification still posts, only with no tap action.
        if (open != null) {
            open.putExtra("startPage", startPage).putExtra("repoId", repoId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The notify id doubles as the request code, so each notification keeps its own
            // pending intent; UPDATE_CURRENT refreshes the extras when the same id posts again.
            builder.setContentIntent(PendingIntent.getActivity(context, config.notifyId, open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        manager(context).notify(config.notifyId, builder.build())
    }
}
