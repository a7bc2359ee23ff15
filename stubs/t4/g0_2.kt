// Stand-in for androidx.room.TriggerBasedInvalidationTracker under its machine name; g holds the
// observed table states.
package t4

import androidx.room.ObservedTableStates

open class g0_2 {
    @JvmField val g = ObservedTableStates()
}
