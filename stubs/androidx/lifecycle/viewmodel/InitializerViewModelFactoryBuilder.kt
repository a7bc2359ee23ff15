// Stands in for lifecycle's InitializerViewModelFactoryBuilder: a factory that makes each registered model class with its initializer.
package androidx.lifecycle.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.p0
import extras.Extras
import reflection.TypeRef
import kotlin.reflect.KClass

class InitializerViewModelFactoryBuilder {
    @JvmField val initializers = LinkedHashMap<Class<*>, (CreationExtras) -> Any?>()

    fun <T : Any> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        // A second initializer for the same class replaces the first here, where lifecycle's
        // builder throws instead.
        initializers[clazz.java] = initializer
    }

    fun build(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun a(modelClass: Class<*>): p0 = c(modelClass, CreationExtras.Empty)

        override fun b(modelClass: TypeRef, extras: Extras): p0 = throw AbstractMethodError()

        override fun c(modelClass: Class<*>, extras: Extras): p0 {
            val initializer = initializers[modelClass] ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
            return initializer(extras as? CreationExtras ?: CreationExtras.Empty) as p0
        }
    }
}
