/*
 * Each method wraps its message in a ToastMessage and shows it through AppUtils.showToast.
 */
package app.msg

import app.callbacks.AppUtils
import app.callbacks.ToastMessage

/** Short messages for the user. */
object Msg {
    @JvmStatic
    fun requireShow(msg: String, label: String, value: String) {
        AppUtils.showToast(ToastMessage(msg, 2))
    }

    @JvmStatic
    fun requireShow(msg: String) {
        AppUtils.showToast(ToastMessage(msg, 2))
    }

    /**
     * Differs only in the ToastMessage's second argument: 1 here, 2 in requireShow.
     */
    @JvmStatic
    fun requireShowLongDuration(msg: String) {
        AppUtils.showToast(ToastMessage(msg, 1))
    }
}
