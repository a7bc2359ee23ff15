// Stands in for androidx.compose.runtime.StaticProvidableCompositionLocal.
package v0

import androidx.compose.runtime.ProvidableCompositionLocal

class n2_2<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)
