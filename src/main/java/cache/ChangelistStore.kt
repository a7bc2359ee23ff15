package cache

/** Keeps the texts a changelist route carries under cache keys. */
class ChangelistStore {
    fun putAndGetKey(value: String): String = app.ui.compose.routeKey(value)

    fun remove(key: String) {
        Cache.remove(key)
    }

    companion object {
        @JvmField
        val instance = ChangelistStore()
    }
}

/** Keeps the home changelist's lists for the page a diff goes back to. */
class HomeChangelistStore {
    fun store(value: Any, key: String) = Cache.putWithKey(value, key)

    companion object {
        @JvmField
        val instance = HomeChangelistStore()
    }
}
