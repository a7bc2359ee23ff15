// Stand-in for the trigger sync block Room runs in a transaction (the actions per table).
package t4

import kotlin.coroutines.Continuation

class f0_2(
    @JvmField val actions: Array<j_2?>,
    @JvmField val owner: g0_2,
    @JvmField val connection: y_2,
    @JvmField val completion: Continuation<*>?
)
