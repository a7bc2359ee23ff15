// Stands in for R8 outlines: i joins two strings (Kotlin string concatenation), A draws an icon path step.
package g9

object n_2 {
    @JvmStatic
    fun i(a: String?, b: String?): String = a + b

    /** An icon path outline: move to (x, y), then a relative horizontal and vertical line. */
    @JvmStatic
    fun A(path: v9.a_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.p(x, y)
        path.m(dx)
        path.y(dy)
    }
}
