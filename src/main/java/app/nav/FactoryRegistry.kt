/*
 * Registers one initializer that builds a NavHandler through MappingLambda case 0, which ignores
 * the creation extras.
 */
package app.nav

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

/** View-model factory that creates [NavHandler]. */
object FactoryRegistry {
    @JvmField
    val factories =
        InitializerViewModelFactoryBuilder().run {
            // MappingLambda is typed (Any?) -> Any?, so this unchecked cast is needed.
            @Suppress("UNCHECKED_CAST")
            addInitializer(NavHandler::class, MappingLambda(
             caseId = 0
            ) as (CreationExtras) -> NavHandler)
            build()
        }
}
