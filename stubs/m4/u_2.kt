// Stands in for androidx.navigation.NavHostController under its machine name: b navigates, c pops.
package m4

open class u_2(context: android.content.Context?) : androidx.navigation.NavHostController(context) {
    fun c(): Boolean = popBackStack()

    companion object {
        /** navigate(route) as compiled. */
        @JvmStatic
        fun b(controller: u_2, route: String) = controller.navigate(route)
    }
}
