// Stands in for androidx.compose.material3.TopAppBarDefaults' colours as compiled (a: topAppBarColors(containerColor)).
package r0

object g6_2 {
    @JvmStatic
    fun a(containerColor: Long, composer: androidx.compose.runtime.Composer): f6_2 = f6_2(containerColor)
}
