package app.core

import app.callbacks.AppLogger
import app.callbacks.AppUtils
import app.callbacks.ToastMessage

/** Error reporting: shows the message to the user and writes it to the log. */
object ErrorLog {
    @JvmStatic
    val current: ErrorLog get() = this

    @JvmStatic
    fun report(msg: String) {
        AppUtils.showToast(ToastMessage(msg, 1))
    }

    /** The value [state] holds, read inside the group [key] (compiled form). */
    @JvmStatic
    fun readValueInGroup(composer: v0.q_2, key: Int, state: androidx.compose.runtime.State<*>, label: String): Any? = state.value

    /** The changed files [holder] lists. */
    @JvmStatic
    fun get(holder: r8.a_2<*>): ChangedFiles = ChangedFiles(holder.list().filterIsInstance<ChangedFile>())

    @JvmStatic
    fun debug(msg: String) {
        AppLogger.debug("ErrorLog", msg)
    }

    @JvmStatic
    fun error(e: Throwable, msg: String, logger: AppLogger, tag: String) {
        logger.e(tag, msg + e.stackTraceToString())
    }

    /** A spacer of [height], then string [resId]: an outline the dialog texts share. */
    @JvmStatic
    fun spacedString(modifier: h1.r_2, height: Float, composer: v0.q_2, resId: Int, stringComposer: v0.q_2): String {
        androidx.compose.foundation.layout.Spacer(androidx.compose.foundation.layout.c_2.f(modifier, height))
        return zb.k0_2.E(resId, stringComposer)
    }

    /** String [resId], read inside a replace group of [key]. */
    @JvmStatic
    fun getString(composer: v0.q_2, key: Int, resId: Int, stringComposer: v0.q_2, unused: Boolean): String {
        composer.Z(key)
        val text = zb.k0_2.E(resId, stringComposer)
        composer.p(false)
        return text
    }

    /** Shows msg; name and value are the null check the callers fold into the call. */
    @JvmStatic
    fun log(value: String?, name: String, msg: String) {
        checkNotNull(value) { name }
        report(msg)
    }

    /** Puts [text] in [holder] as a new text field value, built with the compiled default [mask]. */
    @JvmStatic
    fun setTextValue(text: String, selection: Long, mask: Int, holder: r8.TextRef) {
        holder.value = w2.w_2(mask, selection, text)
    }
}
