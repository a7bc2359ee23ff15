// Stands in for navigation's NavControllerViewModel: the view-model stores of the back stack entries.
package app.nav

import androidx.lifecycle.p0
import androidx.lifecycle.u0_2

class NavHandler : p0() {
    @JvmField val viewModelStores = LinkedHashMap<String, u0_2>()

    override fun a() {
        viewModelStores.clear()
    }
}
