// Stands in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its machine name.
package u1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long = o1.s_2.n,
    tintBlendMode: Int = 5,
    autoMirror: Boolean = false,
    @Suppress("UNUSED_PARAMETER") mask: Int = 0,
) : ImageVector.Builder(name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight, o1.s_2(tintColor), tintBlendMode, autoMirror) {

    /** build. */
    fun b(): f_2 = build()

    /**
     * Casts the result to f_2, while the library's build returns a plain ImageVector.
     */
    override fun build(): f_2 = super.build() as f_2

    companion object {
        /** addPath with a fill type and a fill brush. */
        @JvmStatic
        fun a(builder: e_2, pathData: List<*>, pathFillType: Int, fill: Brush?) {
            @Suppress("UNCHECKED_CAST")
            builder.addPath(pathData as List<PathNode>, pathFillType, "", fill)
        }

        @JvmStatic
        fun addPath(builder: e_2, pathData: List<*>, pathFillType: Int, fill: Brush?) = a(builder, pathData, pathFillType, fill)
    }
}
