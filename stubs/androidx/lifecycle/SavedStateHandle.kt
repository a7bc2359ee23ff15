// Stands in for androidx.lifecycle.SavedStateHandle: a view model's saved values by key.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

class SavedStateHandle(initialState: Map<String, Any?> = emptyMap()) {
    @JvmField val regular = LinkedHashMap<String, Any?>(initialState)

    operator fun <T> get(key: String): T? = @Suppress("UNCHECKED_CAST") (regular[key] as T?)

    operator fun <T> set(key: String, value: T?) {
        regular[key] = value
    }
}

/** The handle for the view model being made; saved state isn't restored here, so it starts empty. */
fun CreationExtras.createSavedStateHandle(): SavedStateHandle = SavedStateHandle()
