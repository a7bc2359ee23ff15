// Stands in for androidx.compose.ui.platform's GlobalSnapshotManager: b says whether an apply is already scheduled.
package h2

object d2_2 {
    @JvmField val b = java.util.concurrent.atomic.AtomicBoolean(false)
}
