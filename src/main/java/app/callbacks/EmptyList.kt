package app.callbacks

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

/** The empty list, and the small helpers the pieces reach through it. */
object EmptyList : List<Nothing> by emptyList() {
    /** Runs [block] in the background, off the main thread (the leading arguments are defaults the callers leave out). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: Any?, context: Any?, start: Any?, onError: Any?, block: Function2<*, *, *>, defaults: Int): Job =
        CoroutineScope(Dispatchers.IO).launchIn { (block as suspend CoroutineScope.() -> Any?).invoke(this) }

    /** [launch], as ui/compose's ResetAndLaunchAction names it. */
    @JvmStatic
    fun runJob(scope: Any?, context: Any?, start: Any?, onError: Any?, block: Function2<*, *, *>, defaults: Int): Job =
        launch(scope, context, start, onError, block, defaults)

    /** [epochSeconds] in [formatter], in the device's time zone. */
    @JvmStatic
    fun formatDate(epochSeconds: Long, formatter: DateTimeFormatter): String =
        formatter.format(Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()))

    /** [text] as shown. */
    @JvmStatic
    fun format(text: String): String = text

    /** Whether [value] is selected. */
    @JvmStatic
    fun isSelected(value: app.model.BitmaskValue): Boolean = value.selected
}
