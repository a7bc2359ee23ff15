// Stands in for androidx.compose.foundation.layout.RowScopeInstance under a readable name.
package layout

class RowContentScope private constructor() : z.d1_2 {
    companion object {
        @JvmField
        val INSTANCE = RowContentScope()
    }
}
