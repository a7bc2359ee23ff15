// Stands in for navigation-compose's BackStackEntryIdViewModel: the saved-state handle of one entry.
package navcompose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.p0

class EntryViewModel(@JvmField val handle: SavedStateHandle) : p0()
