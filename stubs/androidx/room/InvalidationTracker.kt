// Stand-in for androidx.room.InvalidationTracker: holds the trigger tracker that the open delegate
// sets up; nothing observes table changes here.
package androidx.room

class InvalidationTracker {
    @JvmField val impl = TriggerBasedInvalidationTracker()
    @JvmField val syncLock = Any()
}
