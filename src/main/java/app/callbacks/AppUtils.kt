/*
 * Gathers small app-wide helpers: a repo-name check that returns a Ret, toasts, time formatting,
 * random strings and a switch to the main thread. showToast reads appContext, so appContext must
 * be set before the first toast.
 */
package app.callbacks

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.helper.Ret
import com.catpuppyapp.puppygit.play.pro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random

object AppUtils {
    @JvmStatic
    lateinit var appContext: Context

    private const val REPO_NAME_MAX_LEN = 200
    /**
     * Path separators, wildcard and quote characters and NUL, none of which a single folder name
     * may hold.
     */
    private val illegalNameChars = charArrayOf('/', '\\', ':', '*', '?', '"', '<', '>', '|', '\u0000')

    /** A repo name is a single, non-blank folder name of at most 200 chars. */
    @JvmStatic
    fun validateRepoName(context: Context, name: String): Ret<Unit?> {
        // "." and ".." name the current and parent folder, so they are refused; "a/b" fails on
        // '/'.
        if (name.isBlank() || name.length > REPO_NAME_MAX_LEN || name == "." || name == ".." || name.indexOfAny(illegalNameChars) >= 0) {
            return Ret.error(context.getString(R.string.err_repo_name_has_illegal_chars_or_too_long))
        }
        return Ret.success(null)
    }

    @JvmStatic
    fun showToast(msg: ToastMessage) {
        // Posting to the main looper lets any thread call this; an unset appContext throws there.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(appContext, msg.msg, if (msg.type == 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun timeNow(): LocalDateTime = LocalDateTime.now()

    @JvmStatic
    fun formatTime(time: LocalDateTime, format: DateTimeFormatter): String = time.format(format)

    /** [len] random letters and digits. */
    @JvmStatic
    fun generateRandomString(len: Int): String {
        val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        // A len of 0 or less gives an empty range, so "".
        return (1..len).map { chars[Random.nextInt(chars.length)] }.joinToString("")
    }

    suspend fun withMainContext(block: () -> Unit) = withContext(Dispatchers.Main) { block() }
}
