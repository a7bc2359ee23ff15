// Stand-in for androidx.room.TriggerBasedInvalidationTracker (only its setup flags).
package androidx.room

class TriggerBasedInvalidationTracker {
    @JvmField var useTempTable = true
    @JvmField val tableStates = ObservedTableStates()
}
