package app.nav

import android.os.Bundle

/**
 * Reports whether the bundle lacks the given key.
 */
class MissingArgPredicate(
    val caseId: Int,
    val bundle: Bundle,
) : (String) -> Boolean {
    override operator fun invoke(key: String): Boolean {
        val containsKey = when (caseId) {
            0 -> bundle.containsKey(key)
            else -> bundle.containsKey(key)
        }
        // Negated, so true means the key is absent from the bundle.
        return !containsKey
    }

}
