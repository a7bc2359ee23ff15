// Stands in for a drag's progress state.
package drag

import androidx.compose.runtime.MutableState

class DragValue(@JvmField val progress: MutableState<Any?>)
