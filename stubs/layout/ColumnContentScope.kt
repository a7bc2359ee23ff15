// Stands in for androidx.compose.foundation.layout.ColumnScopeInstance under a readable name: hands on to z.s_2.
package layout

class ColumnContentScope private constructor() {
    companion object {
        @JvmField
        val INSTANCE: z.s_2 = z.s_2
    }
}
