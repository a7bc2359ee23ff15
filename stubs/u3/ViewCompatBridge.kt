// Stands in for androidx.core.view's cached reflective field, under the name the view code imports.
package u3

object ViewCompatBridge {
    @JvmStatic val cachedField: java.lang.reflect.Field? get() = b0_2.a
}
