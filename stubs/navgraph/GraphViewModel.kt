// Stands in for navigation's saved-state view model of a graph entry.
package navgraph

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.p0

class GraphViewModel(@JvmField val handle: SavedStateHandle) : p0()
