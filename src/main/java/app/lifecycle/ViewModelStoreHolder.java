/*
 * Keeps the store passed to its constructor and returns that same instance from g, which
 * implements u_2.
 */
package app.lifecycle;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.u_2;

public final class ViewModelStoreHolder implements u_2 {
    public final j0_2 viewModelStore;

    public ViewModelStoreHolder(j0_2 viewModelStore) {
        this.viewModelStore = viewModelStore;
    }

    @Override
    public final j0_2 g() {
        return viewModelStore;
    }
}
