package app.core

import app.callbacks.AppUtils
import app.callbacks.ToastMessage

/** Shows [msg] briefly. */
fun showMessage(msg: String) = AppUtils.showToast(ToastMessage(msg, 0))
