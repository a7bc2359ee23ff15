// Stands in for androidx.lifecycle.ViewModelProvider: a store, a factory and the creation extras.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelProvider(
    @JvmField val store: u0_2,
    @JvmField val factory: Factory,
    @JvmField val defaultExtras: CreationExtras,
) {
    interface Factory : r0_2
}
