// Stands in for androidx.compose.foundation.lazy.LazyItemScope under its machine name.
package b0

interface d_2 : androidx.compose.foundation.lazy.LazyItemScope
