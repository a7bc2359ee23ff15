// Stands in for androidx.lifecycle.HasDefaultViewModelProviderFactory.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelProviderFactory: ViewModelProvider.Factory

    /**
     * This is abstract here, unlike lifecycle, whose default returns CreationExtras.Empty.
     */
    val defaultViewModelCreationExtras: CreationExtras
}
