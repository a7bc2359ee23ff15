// Stands in for Compose's Recomposer: its state flow.
package frames

import kotlinx.coroutines.flow.Flow

class RecomposeSession(@JvmField val stateFlow: Flow<Any?>)
