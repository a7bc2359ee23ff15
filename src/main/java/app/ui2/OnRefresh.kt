package app.ui2

import app.callbacks.AppContext

/** The home page's remembered callbacks: 14 closes the app dialog; 16, a page's refresh, does nothing here. */
class OnRefresh(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 14) AppContext.showDialog.value = false
    }
}
