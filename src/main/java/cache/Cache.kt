package cache

import java.util.concurrent.ConcurrentHashMap

/** App-wide values kept by key, e.g. the notify callbacks of one repo in one api session. */
object Cache {
    private val map = ConcurrentHashMap<String, Any>()

    fun genKey(repoId: String, sessionId: String): String = "$sessionId:$repoId"

    fun putWithKey(value: Any, key: String) {
        map[key] = value
    }

    fun get(key: String): Any? = map[key]

    fun remove(key: String): Any? = map.remove(key)
}
