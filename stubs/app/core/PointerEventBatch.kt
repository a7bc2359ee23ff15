// Stands in for Compose UI's InternalPointerEvent: the changes by pointer id and the platform event.
package app.core

import app.collection.LongSparseMap

class PointerEventBatch(@JvmField val changes: LongSparseMap, @JvmField val event: Any?)
