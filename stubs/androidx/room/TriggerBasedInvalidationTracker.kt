// Stand-in for androidx.room.TriggerBasedInvalidationTracker (only its setup flags).
package androidx.room

class TriggerBasedInvalidationTracker : t4.g0_2() {
    @JvmField var useTempTable = true
    val tableStates: ObservedTableStates get() = g
}
