// Stands in for androidx.navigation's NavBackStackEntryState: a back stack entry as saved in a bundle.
package app.nav

import android.os.Bundle

class NavBackStackEntry(@JvmField val state: Bundle)
