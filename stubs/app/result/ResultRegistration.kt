// Stands in for the launcher ActivityResultRegistry.register hands back (readable name ResultRegistration).
package app.result

class ResultRegistration(@JvmField val registry: app.activity.ResultRegistry, @JvmField val key: String, @JvmField val contract: app.pick.PickerContract) {
    /** Drops the key's registration. */
    fun unregister() {
        registry.keyToRequestCode.remove(key)?.let { registry.requestCodeToKey.remove(it) }
        registry.keyToCallback.remove(key)
    }
}
