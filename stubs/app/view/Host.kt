// Stands in for Compose's PlatformTextInputSessionScope: the view and the input method session it runs.
package app.view

import android.view.View
import j0.SessionRequest

interface Host {
    val view: View

    suspend fun run(request: SessionRequest): Nothing
}
