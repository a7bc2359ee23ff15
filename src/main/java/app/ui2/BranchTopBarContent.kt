/*
 * Emits the action buttons of the branch list top bar as a composable lambda. When filter mode is
 * off it shows five icon buttons through IconButtons.iconButton: focus current branch, filter,
 * refresh, fetch and create branch. When filter mode is on it shows none. Each click action is
 * kept in the composer and reused unless one of the composer's f or h checks on its captured
 * values returns true, or the stored slot holds the v0.l_2.a sentinel; in either of those cases a
 * new action is built and stored with k0. The focus icon vector is built once into a static slot
 * that every instance shares.
 */
package app.ui2

import android.content.Context

import com.catpuppyapp.puppygit.play.pro.R

import app.data.RepoEntity
import kotlinx.coroutines.CoroutineScope
import r8.Ref as CommitRef
import r8.RefList as RefListState
import utils.Utils
import app.ui3.ComposeUtilKt as IconButtons

/**
 * Holds the state and callbacks the buttons capture. invoke receives the actions scope, the
 * composer and a changed bitmask.
 */
class BranchTopBarContent(
    val filterModeOn: v0.y0_2<Any?>,
    val repoState: CommitRef,
    val onResult: Function1<*, *>,
    val onDone: Function0<*>,
    val context: Context,
    val list: RefListState,
    val scope: CoroutineScope,
    val listState: b0.c0_2,
    val indexState: v0.d1_2,
    val filterState: CommitRef,
    val isRefreshing: v0.y0_2<Any?>,
    val onFetch: Function0<*>,
    val onCreateBranch: Function0<*>
) : Function3<z.d1_2, v0.q_2, Int, Unit> {

    override fun invoke(actionsScope: z.d1_2, composer: v0.q_2, changed: Int) {
        // The second argument is false only when bits 0 and 4 of changed mask to exactly 16. For
        // example, changed = 16 gives 16 and skips to U(), while changed = 17 gives 17 and
        // renders.
        if (composer.R(changed and 1, (changed and 17) != 16)) {
            // the actions are hidden while filter mode is on
            if (!(filterModeOn.value as Boolean)) {
                // Each branch opens with Z, and the single p(false) after the if/else closes
                // whichever branch ran.
                composer.Z(936511592)
                // focus current
                val focusLabel = zb.k0_2.E(R.string.focus_current_branch, composer)
                // y1.c_2.d is a static cache. While it is null, the block below builds the vector
                // and stores it, and later calls from any instance reuse that stored icon.
                var focusIcon: u1.f_2? = y1.c_2.d
                if (focusIcon == null) {
                    // build the icon once and cache it
                    val builder = u1.e_2("Filled.CenterFocusWeak", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = u1.g0_2.a
                    val fill = o1.m0(o1.s_2.b)
                    val path = v9.a_2(3, 0.toByte())
                    path.p(5.0f, 15.0f)
                    path.n(3.0f, 15.0f)
                    path.y(4.0f)
                    path.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.m(4.0f)
                    path.y(-2.0f)
                    path.n(5.0f, 19.0f)
                    path.y(-4.0f)
                    path.h()
                    path.p(5.0f, 5.0f)
                    path.m(4.0f)
                    path.n(9.0f, 3.0f)
                    path.n(5.0f, 3.0f)
                    path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.y(4.0f)
                    path.m(2.0f)
                    path.n(5.0f, 5.0f)
                    path.h()
                    g9.n_2.A(path, 19.0f, 3.0f, -4.0f, 2.0f)
                    path.m(4.0f)
                    path.y(4.0f)
                    path.m(2.0f)
                    path.n(21.0f, 5.0f)
                    path.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.h()
                    path.p(19.0f, 19.0f)
                    path.m(-4.0f)
                    path.y(2.0f)
                    path.m(4.0f)
                    path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.y(-4.0f)
                    path.m(-2.0f)
                    path.y(4.0f)
                    path.h()
                    path.p(12.0f, 8.0f)
                    path.j(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                    path.u(1.79f, 4.0f, 4.0f, 4.0f)
                    path.u(4.0f, -1.79f, 4.0f, -4.0f)
                    path.u(-1.79f, -4.0f, -4.0f, -4.0f)
                    path.h()
                    path.p(12.0f, 14.0f)
                    path.j(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                    path.u(0.9f, -2.0f, 2.0f, -2.0f)
                    path.u(2.0f, 0.9f, 2.0f, 2.0f)
                    path.u(-0.9f, 2.0f, -2.0f, 2.0f)
                    path.h()
                    // Adds the finished path to the builder with the solid fill, then builder.b()
                    // produces the icon that is cached.
                    u1.e_2.a(builder, path.b, 0, fill)
                    focusIcon = builder.b()
                    y1.c_2.d = focusIcon
                }
                val focusDesc = zb.k0_2.E(R.string.focus_current_branch, composer)
                // Read on every composition. The cast fails if repoState holds anything other than
                // a RepoEntity.
                val status = (repoState.value as RepoEntity).workStatus
                val cachedList: List<*> = Utils.cachedList
                // A workStatus of 0 enables the focus button, and any other value disables it. The
                // other four buttons pass false in this position.
                val focusEnabled = status == 0
                // Uses or rather than ||, so every check runs and none is skipped. The focus
                // action captures seven values.
                val focusInvalid = composer.f(onResult) or composer.f(onDone) or composer.h(context) or
                        composer.h(list) or composer.h(scope) or composer.f(listState) or composer.f(indexState)
                var focusAction = composer.O()
                val empty = v0.l_2.a
                // empty is the sentinel compared against the stored slot. The same
                // rebuild-or-reuse test guards each of the five actions.
                if (focusInvalid || focusAction === empty) {
                    focusAction = FocusBranchAction(onResult, onDone, context, list, scope, listState, indexState, 0)
                    composer.k0(focusAction)
                }
                // Only this call passes focusEnabled. Its trailing int is 4035, while the other
                // buttons pass 4067.
                IconButtons.iconButton(null, null, focusLabel, focusIcon, focusDesc, focusEnabled, null, false, null, null, 0.0f, null, focusAction as Function0<*>, composer, 0, 0, 4035)
                // filter
                val filterLabel = zb.k0_2.E(R.string.filter, composer)
                val filterIcon = t4.s_2.q()
                val filterDesc = zb.k0_2.E(R.string.filter, composer)
                val filterInvalid = composer.h(filterState) or composer.f(filterModeOn)
                var filterAction = composer.O()
                if (filterInvalid || filterAction === empty) {
                    // The filter action captures filterState and filterModeOn.
                    filterAction = FilterAction(0, filterState, filterModeOn)
                    composer.k0(filterAction)
                }
                IconButtons.iconButton(null, null, filterLabel, filterIcon, filterDesc, false, null, false, null, null, 0.0f, null, filterAction as Function0<*>, composer, 0, 0, 4067)
                // refresh
                val refreshLabel = zb.k0_2.E(R.string.refresh, composer)
                val refreshIcon = ub.a_2.C()
                val refreshDesc = zb.k0_2.E(R.string.refresh, composer)
                val refreshInvalid = composer.f(isRefreshing)
                var refreshAction = composer.O()
                if (refreshInvalid || refreshAction === empty) {
                    refreshAction = RefreshAction(isRefreshing, 6)
                    composer.k0(refreshAction)
                }
                IconButtons.iconButton(null, null, refreshLabel, refreshIcon, refreshDesc, false, null, false, null, null, 0.0f, null, refreshAction as Function0<*>, composer, 0, 0, 4067)
                // fetch
                val fetchLabel = zb.k0_2.E(R.string.fetch, composer)
                val fetchIcon = y1.c_2.p()
                val fetchDesc = zb.k0_2.E(R.string.fetch, composer)
                val fetchInvalid = composer.f(onFetch)
                var fetchAction = composer.O()
                if (fetchInvalid || fetchAction === empty) {
                    // CallbackAction serves both fetch and create branch; the two are told apart
                    // by the 2 and 3 passed first.
                    fetchAction = CallbackAction(2, onFetch)
                    composer.k0(fetchAction)
                }
                IconButtons.iconButton(null, null, fetchLabel, fetchIcon, fetchDesc, false, null, false, null, null, 0.0f, null, fetchAction as Function0<*>, composer, 0, 0, 4067)
                // create branch
                val createLabel = zb.k0_2.E(R.string.create_branch, composer)
                val createIcon = zb.k0_2.o()
                val createDesc = zb.k0_2.E(R.string.create_branch, composer)
                val createInvalid = composer.f(onCreateBranch)
                var createAction = composer.O()
                if (createInvalid || createAction === empty) {
                    createAction = CallbackAction(3, onCreateBranch)
                    composer.k0(createAction)
                }
                IconButtons.iconButton(null, null, createLabel, createIcon, createDesc, false, null, false, null, null, 0.0f, null, createAction as Function0<*>, composer, 0, 0, 4067)
            } else {
                // With filter mode on, nothing is emitted between Z and p(false).
                composer.Z(863765690)
            }
            composer.p(false)
        } else {
            // Reached when R returns false: no button is emitted, and U is called instead.
            composer.U()
        }
    }
}
