/*
 * Passes source.items() through ub.a_2.H and hands the result, as a list, to the suspending
 * action.
 */
package app.ui2

import app.data.ItemSource

class LoadRepoListCoroutine(
    private val action: suspend (List<Any?>) -> Unit,
    private val source: ItemSource,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val itemList = ub.a_2.H(source.items())

        action(itemList)
    }
}
