/*
 * Builds the top bar or title content for commit screens as one callable whose behaviour is chosen
 * by the kind field. Kinds 0, 1 and 2 lay out a bar through r0.w_2.b with a TopBarTitle, a
 * TopBarNavigationIcon and an action slot whose type differs per kind. Any other kind renders a
 * title: the filter input while isFilterMode is true, otherwise a commit detail title with cached
 * callbacks. The untyped fields are shared between kinds and cast back inside invoke, so each
 * constructor must supply values whose types match the kind it sets.
 */
package app.ui2

import app.data.RepoEntity as RepoInfo
import git.GitHashes
import kotlinx.coroutines.CoroutineScope
import r8.RefList as ListStateHolder
import r8.Ref as StateHolder
import theme.TopBarStyles
import app.helper.Libgit2Helper as GitHelper
import widgets.DetailWidgets
import widgets.TitleWidgets

/**
 * Several fields change type with kind: scrollBehaviorOrText is a v9.c_2 for kinds 0 to 2 and a
 * String otherwise, scopeOrItems a CoroutineScope or the items list, listStateOrItems a list state
 * or the selected items, while onClose, option and extra switch between callbacks, states and the
 * commit id.
 */
class ContentSwitcher private constructor(
    val kind: Int,
    val scrollBehaviorOrText: Any?,
    val isFilterMode: v0.y0_2<Any?>,
    val filterKeyword: StateHolder,
    val filterFocused: v0.y0_2<Any?>,
    val repoHolder: StateHolder,
    val scopeOrItems: Any?,
    val listStateOrItems: Any?,
    val pathState: v0.y0_2<Any?>,
    val shortNameState: v0.y0_2<Any?>,
    val onBack: sb.a_2,
    val onClose: db.e_2,
    val detailState: v0.y0_2<Any?>,
    val option: Any?,
    val extra: Any?
) : sb.p_2 {

    /**
     * Always yields kind 3, the title variant: text goes into scrollBehaviorOrText, items and
     * selectedItems into the scope and list-state slots, onItem into onClose and commitId into
     * extra.
     */
    constructor(
        isFilterMode: v0.y0_2<Any?>,
        filterKeyword: StateHolder,
        filterFocused: v0.y0_2<Any?>,
        pathState: v0.y0_2<Any?>,
        text: String,
        shortNameState: v0.y0_2<Any?>,
        repoHolder: StateHolder,
        commitId: String,
        items: ListStateHolder,
        detailState: v0.y0_2<Any?>,
        onBack: sb.a_2,
        option: v0.y0_2<Any?>,
        selectedItems: ListStateHolder,
        onItem: sb.l_2
    ) : this(
        3, text, isFilterMode, filterKeyword, filterFocused, repoHolder, items, selectedItems, pathState,
        shortNameState, onBack, onItem, detailState, option, commitId
    )

    /**
     * Passes kind through unchanged, so the caller must pick a kind whose casts match option and
     * extra: kind 0 needs both to be v0.y0_2 states, kind 2 needs sb.a_2 and sb.l_2, and a kind
     * outside 0 to 2 would fail when the title branch casts the v9.c_2 to String.
     */
    constructor(
        scrollBehavior: v9.c_2,
        isFilterMode: v0.y0_2<Any?>,
        filterKeyword: StateHolder,
        filterFocused: v0.y0_2<Any?>,
        repoHolder: StateHolder,
        scope: CoroutineScope,
        listState: b0.c0_2,
        pathState: v0.y0_2<Any?>,
        shortNameState: v0.y0_2<Any?>,
        onBack: sb.a_2,
        onClose: sb.a_2,
        detailState: v0.y0_2<Any?>,
        option: Any?,
        extra: Any?,
        kind: Int
    ) : this(
        kind, scrollBehavior, isFilterMode, filterKeyword, filterFocused, repoHolder, scope, listState, pathState,
        shortNameState, onBack, onClose, detailState, option, extra
    )

    /**
     * Fixes kind at 1, with extra as the sb.p_2 callback that TopBarMenuActions receives.
     */
    constructor(
        scrollBehavior: v9.c_2,
        isFilterMode: v0.y0_2<Any?>,
        filterKeyword: StateHolder,
        filterFocused: v0.y0_2<Any?>,
        repoHolder: StateHolder,
        scope: CoroutineScope,
        listState: b0.c0_2,
        pathState: v0.y0_2<Any?>,
        shortNameState: v0.y0_2<Any?>,
        onBack: sb.a_2,
        onClose: sb.a_2,
        detailState: v0.y0_2<Any?>,
        extra: sb.p_2,
        option: v0.y0_2<Any?>
    ) : this(
        1, scrollBehavior, isFilterMode, filterKeyword, filterFocused, repoHolder, scope, listState, pathState,
        shortNameState, onBack, onClose, detailState, option, extra
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = db.c0_2.a
        when (kind) {
            0 -> {
                val scrollBehavior = scrollBehaviorOrText as v9.c_2
                val scope = scopeOrItems as CoroutineScope
                val listState = listStateOrItems as b0.c0_2
                val closeCallback = onClose as sb.a_2
                val optionState = option as v0.y0_2<Any?>
                val extraState = extra as v0.y0_2<Any?>
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val colors: r0.f6_2 = TopBarStyles.colors(composer)
                    // Kind 0 passes TopBarTitle variant 2 and navigation icon variant 10, and
                    // hands option and extra to TopBarActions as states; the other bar kinds
                    // differ in these variant numbers and in the action content.
                    r0.w_2.b(
                        d1.o_2.d(
                            1092984043,
                            TopBarTitle(
                                isFilterMode, filterKeyword, filterFocused, repoHolder, scope, listState, pathState,
                                shortNameState, 2
                            ),
                            composer
                        ),
                        null,
                        d1.o_2.d(1663255849, TopBarNavigationIcon(isFilterMode, onBack, closeCallback, 10), composer),
                        d1.o_2.d(
                            -836734304,
                            TopBarActions(isFilterMode, filterKeyword, detailState, optionState, extraState),
                            composer
                        ),
                        0.0f, null, colors, scrollBehavior, composer, 3462
                    )
                } else {
                    composer.U()
                }
                return unit
            }
            1 -> {
                val scrollBehavior = scrollBehaviorOrText as v9.c_2
                val scope = scopeOrItems as CoroutineScope
                val listState = listStateOrItems as b0.c0_2
                val closeCallback = onClose as sb.a_2
                val menuCallback = extra as sb.p_2
                val optionState = option as v0.y0_2<Any?>
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val colors: r0.f6_2 = TopBarStyles.colors(composer)
                    // Kind 1 uses TopBarMenuActions, which also receives repoHolder and the menu
                    // callback along with the filter states.
                    r0.w_2.b(
                        d1.o_2.d(
                            -1380605849,
                            TopBarTitle(
                                isFilterMode, filterKeyword, filterFocused, repoHolder, scope, listState, pathState,
                                shortNameState, 3
                            ),
                            composer
                        ),
                        null,
                        d1.o_2.d(2128363557, TopBarNavigationIcon(isFilterMode, onBack, closeCallback, 11), composer),
                        d1.o_2.d(
                            -345743524,
                            TopBarMenuActions(
                                isFilterMode, filterKeyword, detailState, menuCallback, repoHolder, optionState
                            ),
                            composer
                        ),
                        0.0f, null, colors, scrollBehavior, composer, 3462
                    )
                } else {
                    composer.U()
                }
                return unit
            }
            2 -> {
                val scrollBehavior = scrollBehaviorOrText as v9.c_2
                val scope = scopeOrItems as CoroutineScope
                val listState = listStateOrItems as b0.c0_2
                val closeCallback = onClose as sb.a_2
                val optionCallback = option as sb.a_2
                val extraCallback = extra as sb.l_2
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val colors: r0.f6_2 = TopBarStyles.colors(composer)
                    // Kind 2 uses the same TopBarActions class as kind 0 but hands it two
                    // callbacks instead of two states, with title variant 5 and icon variant 13.
                    r0.w_2.b(
                        d1.o_2.d(
                            -912710521,
                            TopBarTitle(
                                isFilterMode, filterKeyword, filterFocused, repoHolder, scope, listState, pathState,
                                shortNameState, 5
                            ),
                            composer
                        ),
                        null,
                        d1.o_2.d(68244293, TopBarNavigationIcon(isFilterMode, onBack, closeCallback, 13), composer),
                        d1.o_2.d(
                            -1979734532,
                            TopBarActions(isFilterMode, filterKeyword, detailState, optionCallback, extraCallback),
                            composer
                        ),
                        0.0f, null, colors, scrollBehavior, composer, 3462
                    )
                } else {
                    composer.U()
                }
                return unit
            }
            else -> {
                // Every kind other than 0, 1 or 2 lands here, so the fields must hold the types
                // set by the kind 3 constructor: Strings, two list holders and an sb.l_2.
                val text = scrollBehaviorOrText as String
                val commitId = extra as String
                val items = scopeOrItems as ListStateHolder
                val optionState = option as v0.y0_2<Any?>
                val selectedItems = listStateOrItems as ListStateHolder
                val onItem = onClose as sb.l_2
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // In filter mode only the filter input title is drawn; the commit title, hash
                    // check and cached callbacks below are skipped.
                    if (isFilterMode.value as Boolean) {
                        composer.Z(1235310184)
                        val focused = filterFocused.value as Boolean
                        TitleWidgets.filterModeTitle(
                            filterKeyword, focused, null, false, false, null, null, false, null, null, composer, 0,
                            1020
                        )
                        composer.p(false)
                    } else {
                        composer.Z(1235572940)
                        val path = pathState
                        // The title comes from the path value, the text and the shortNameState
                        // flag, and repoLabel wraps the repo name in brackets, e.g. repoName demo
                        // gives [demo].
                        val title = GitHelper.commitTitle(path.value as String, text, shortNameState.value as Boolean)
                        val repoLabel = "[" + (repoHolder.value as RepoInfo).repoName + "]"
                        // a blank id or the all-zero null id is not a real commit
                        val isValidHash = !commitId.isBlank() &&
                            commitId != "0000000000000000000000000000000000000000" &&
                            GitHashes.hashPattern.e(commitId)
                        val pathText = path.value as String
                        val displayState: z0.b_2 = a2.r_2.a(items).c
                        val detail = detailState
                        val detailChanged = composer.f(detail)
                        // Each callback below follows one pattern: the value from composer.O() is
                        // kept unless it is the empty marker or one of its inputs reports a
                        // change, in which case a new object is built and stored with composer.k0.
                        var dismiss = composer.O()
                        val emptyMarker: v0.u0_2 = v0.l_2.a
                        if (detailChanged || dismiss === emptyMarker) {
                            dismiss = StateCallbacks(detail, 16)
                            composer.k0(dismiss)
                        }
                        val dismissCallback = dismiss as sb.a_2
                        val titleContent: d1.i_2 = d1.o_2.d(-1923485410, TextContent(title, 0), composer)
                        val repoContent: d1.i_2 = d1.o_2.d(915068831, TextContent(repoLabel, 1), composer)
                        val iconContent: d1.i_2 = d1.o_2.d(-541344224, StateIconContent(detail, 2), composer)
                        val trailingContent: d1.i_2 = CommonComposables.trailingIconContent
                        val backChanged = composer.f(onBack)
                        var back = composer.O()
                        if (backChanged || back === emptyMarker) {
                            back = cc.p_2(2, onBack)
                            composer.k0(back)
                        }
                        val backCallback = back as sb.l_2
                        val pathChanged = composer.f(path)
                        var pathSetter = composer.O()
                        if (pathChanged || pathSetter === emptyMarker) {
                            pathSetter = StateValueSetter(path, 0)
                            composer.k0(pathSetter)
                        }
                        val setPath = pathSetter as sb.l_2
                        // The item callback captures six inputs, so a change to any of detail,
                        // repoHolder, path, optionState, selectedItems or onItem yields a new
                        // DetailItemCallback.
                        val itemChanged = composer.f(detail) or composer.h(repoHolder) or composer.f(path) or
                            composer.f(optionState) or composer.h(selectedItems) or composer.f(onItem)
                        var itemCallback = composer.O()
                        if (itemChanged || itemCallback === emptyMarker) {
                            val callback = DetailItemCallback(detail, repoHolder, path, optionState, selectedItems, onItem)
                            composer.k0(callback)
                            itemCallback = callback
                        }
                        val itemAction = itemCallback as sb.l_2
                        // The hash callback is also keyed on isValidHash, so moving between a
                        // valid and an invalid commitId replaces the ToggleCallbacks object; the
                        // same flag also goes to detailTitle.
                        val hashChanged = composer.g(isValidHash) or composer.f(detail)
                        var hashCallback = composer.O()
                        if (hashChanged || hashCallback === emptyMarker) {
                            hashCallback = ToggleCallbacks(1, detail, isValidHash)
                            composer.k0(hashCallback)
                        }
                        // detailTitle receives the detail state, the path text, the display state,
                        // all cached callbacks and the content slots; trailingContent is the
                        // shared CommonComposables.trailingIconContent and is not created per
                        // pass.
                        DetailWidgets.detailTitle(
                            detail, null, pathText, displayState, dismissCallback, null, titleContent, repoContent,
                            iconContent, trailingContent, backCallback, setPath, itemAction,
                            hashCallback as sb.a_2, isValidHash, composer, 918577152, 6, 66
                        )
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                return unit
            }
        }
    }
}
