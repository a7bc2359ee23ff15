// Stands in for androidx.lifecycle.ViewModelStoreOwner under its machine name: g is its store.
package androidx.lifecycle

interface u_2 {
    fun g(): j0_2
}
