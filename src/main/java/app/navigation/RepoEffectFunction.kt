/*
 * One Function1 serves two roles, chosen by kind. The ref-first constructor sets kind 0: given a
 * path string, it starts a loading job that runs a PathLoader over commitRef, the path and the
 * three states. The state-first constructor sets kind 1: given a DisposableEffectScope, it returns
 * an EditorDisposable built from the same three states and commitRef.
 */
package app.navigation

import app.core.LoadingJobs as CoroutineJobs
import app.conflict.EditorDisposable
import r8.Ref as CommitRef
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.ui2.PathLoader

class RepoEffectFunction private constructor(
    val kind: Int,
    val commitRef: CommitRef,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val thirdState: MutableState<*>,
) : Function1<Any?, Any?> {
    constructor(
        commitRef: CommitRef,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
    ) : this(0, commitRef, firstState, secondState, thirdState)

    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        commitRef: CommitRef,
    ) : this(1, commitRef, firstState, secondState, thirdState)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val path = p1 as String
                return CoroutineJobs.launchWithLoading(
                    null, null, null, null,
                    PathLoader(commitRef, path, firstState, secondState, thirdState, null), 15
                )
            }

            else -> {
                // The scope is only cast and never used. The cast throws if p1 is not a
                // DisposableEffectScope.
                p1 as DisposableEffectScope
                return EditorDisposable(firstState, secondState, thirdState, commitRef)
            }
        }
    }
}
