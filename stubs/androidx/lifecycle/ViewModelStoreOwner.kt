// Stands in for androidx.lifecycle.ViewModelStoreOwner (lifecycle-viewmodel is not on the registry).
package androidx.lifecycle

interface ViewModelStoreOwner {
    val viewModelStore: u0_2
}
