// Stand-in for an R8 outline class sharing the t4 bucket: q() is a material filter icon, given as a
// placeholder icon by its name.
package t4

object s_2 {
    private var filterIcon: u1.f_2? = null

    @JvmStatic
    fun q(): u1.f_2 = filterIcon ?: u1.f_2("Filled.FilterAlt").also { filterIcon = it }
}
