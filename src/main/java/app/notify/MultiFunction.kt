/*
 * A function object whose behaviour is fixed by the index given at construction; each call casts
 * its one Any argument to the type that branch expects and returns that branch's result. Indices 0
 * and 1 empty a map that is passed in, 2 and 3 hand a string to SshCert helpers, and every other
 * index builds two HttpService notification actions from a Context.
 */
package app.notify

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.callbacks.SshCert
import com.catpuppyapp.puppygit.play.pro.R
import app.service.HttpService
import notification.NotificationAction

/**
 * This is lambda function container for Kotlin,
 * The real lambda functions will be selected by index, see [MultiFunction.invoke]
 */
class MultiFunction (val functionIndex: Int): (Any) -> Any {
    /**
     * If the argument's type does not fit functionIndex, the cast throws ClassCastException.
     */
    override fun invoke(para: Any): Any {
        return when(functionIndex) {
            // The result here is Unit, since clear returns nothing; the generic cast checks only
            // that para is a MutableMap.
            0 -> {
                (para as MutableMap<String, () -> Unit>).clear()
            }

            1 -> {
                (para as MutableMap<String, Boolean>).clear()
            }

            2 -> {
                SshCert.getSingleCertIconNameByPara(para as String)
            }

            3 -> {
                SshCert.getCountAndCertIconNameOfPara(para as String)
            }

            else -> {
                // Every index other than 0 to 3, negatives included, reaches this branch.
                val ctx = para as Context

                // notification actions: stop the http service, copy its address
                listOf(
                    NotificationAction(
                        R.drawable.baseline_close_24,
                        ctx.getString(R.string.stop),
                        PendingIntent.getService(
                            ctx,
                            0,
                            Intent(ctx, HttpService::class.java).apply {
                                // Both intents use request code 0, but their actions differ, so
                                // they yield separate PendingIntents.
                                action = "STOP"
                            },
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    ),
                    NotificationAction(
                        R.drawable.baseline_content_copy_24,
                        ctx.getString(R.string.copy),
                        PendingIntent.getService(
                            ctx,
                            0,
                            Intent(ctx, HttpService::class.java).apply {
                                action = "COPY_ADDR"
                            },
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                )
            }
        }
    }

}
