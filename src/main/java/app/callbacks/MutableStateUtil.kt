@file:JvmName("MutableStateUtilKt")

package app.callbacks

import java.util.UUID

/**
 * Gives a refresh-trigger state a fresh value, so whatever reads it loads again. The two values
 * and the mask are the defaulted arguments of the compiled call; none changes the result.
 */
@Suppress("UNCHECKED_CAST")
fun update(state: v0.y0_2<*>, requestType: Any?, data: Any?, mask: Int) {
    (state as v0.y0_2<Any?>).value = UUID.randomUUID().toString()
}

/** The kinds of refresh a page can be asked for. */
object RefreshKey {
    const val forceReload = "forceReload"
    const val withRepoId = "withRepoId"
}

/** [update] in receiver form; [key] names the kind of refresh asked for. */
fun v0.y0_2<*>.updateState(key: String? = null) = update(this, key, null, 0)

/** [update] under the names the merged state lambdas call it by. */
@JvmName("set\$default")
fun set(state: v0.y0_2<*>, requestType: Any?, data: Any?, mask: Int) = update(state, requestType, data, mask)

@JvmName("setDefault\$default")
fun setDefault(state: v0.y0_2<*>, requestType: Any?, data: Any?, mask: Int) = update(state, requestType, data, mask)
