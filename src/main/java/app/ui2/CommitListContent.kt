/*
 * Renders the body of the commit list screen as a callable that takes a composer and a change
 * mask. A loading widget shows while isLoading is true. An empty commits list gives a single
 * message. Otherwise an optional search field sits above a lazy list whose rows come from
 * CommitListHelper.filteredList. The filter flag is derived from the repoHolder text and
 * selectedItem, then written back into activeShape, which SearchBarContent also holds. Callbacks
 * and the FilterCommitsTask are cached through composer.O() and composer.k0, and a load-more
 * footer appears when a filter matches nothing.
 */
package app.ui2

import android.content.Context
import commits.CommitListHelper
import com.catpuppyapp.puppygit.play.pro.R
import kotlinx.coroutines.CoroutineScope
import layout.Insets
import r8.RefList as ListStateHolder
import r8.Ref as StateHolder
import theme.AppStyles
import utils.LayoutUtils
import widgets.CommonWidgets
import widgets.SearchWidgets
import app.ui2.InitialValueFactory as InitialStateFactory

/**
 * Holds every state, callback and helper the body reads, and passes them on as they are, so writes
 * such as activeShape.value land in the caller's state; several Any?-typed states are cast to
 * Boolean or String at each read and must hold those types.
 */
class CommitListContent(
    val isLoading: v0.y0_2<Any?>,
    val repoPath: v0.y0_2<Any?>,
    val commits: ListStateHolder,
    val listState: z.w0_2,
    val isSearchVisible: v0.y0_2<Any?>,
    val searchBarState: r0.c5_2,
    val queryText: v0.m2_2<Any?>,
    val repoHolder: StateHolder,
    val selectedItem: v0.y0_2<Any?>,
    val searchKeyword: v0.y0_2<Any?>,
    val filterState: ListStateHolder,
    val branchList: ListStateHolder,
    val context: Context,
    val selectedCommit: v0.y0_2<Any?>,
    val pageIndex: v0.y0_2<Any?>,
    val selectedFile: v0.y0_2<Any?>,
    val onRefresh: sb.a_2,
    val pagerState: v0.d1_2,
    val detailScrollState: b0.c0_2,
    val checkedItems: b0.c0_2,
    val activeShape: v0.y0_2<Any?>,
    val inactiveShape: v0.y0_2<Any?>,
    val isExpanded: v0.d1_2,
    val coroutineScope: CoroutineScope,
    val listScrollState: v0.d1_2,
    val hasNoHistory: v0.y0_2<Any?>,
    val hasMatches: v0.y0_2<Any?>,
    val commitsHolder: StateHolder,
    val repoName: String,
    val onCommitClick: sb.l_2,
    val onFileClick: sb.l_2,
    val selectedPage: v0.y0_2<Any?>,
    val onActionSelected: sb.s_2,
    val settingsHolder: StateHolder,
    val clipboardHolder: StateHolder,
    val onDismiss: sb.a_2,
    val isFilterActive: v0.y0_2<Any?>,
    val showAll: Boolean,
    val onLongPress: sb.l_2
) : sb.p_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as v0.q_2
        val changed = p2 as Int
        val alignment: h1.h = h1.c_2.p
        // When composer.R(...) returns false, only composer.U() runs and none of the content calls
        // below are made.
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            // The loading widget does not end the pass: the commits check below runs either way,
            // so loading and list content can be emitted in the same pass.
            if (isLoading.value as Boolean) {
                CommonWidgets.showLoading(
                    a2.r_2.b(composer, -1363168639, repoPath, "<get-value>(...)") as String, composer, 0
                )
            } else {
                // The else path makes its own composer.Z call, so the composer.p(false) that
                // follows comes after a Z call on both paths.
                composer.Z(-1397986847)
            }
            composer.p(false)
            val isEmpty = commits.value.isEmpty()
            val loadingRes = R.string.loading
            // An empty commits list skips the search field and the lazy list entirely and shows
            // one text line in a column padded for the navigation bar.
            if (isEmpty) {
                composer.Z(-1363051149)
                val modifier = androidx.compose.foundation.layout.b_2.k(
                    LayoutUtils.fillWithPadding(listState, Insets.navigationBarPadding(composer)),
                    AppStyles.defaultPadding
                )
                val columnPolicy: z.r_2 = z.q_2.a(z.j_2.e, alignment, composer, 54)
                val keyHash = composer.T.hashCode()
                val locals: v0.l1_2 = composer.l()
                val materialized: h1.r_2 = h1.a_2.c(modifier, composer)
                val factory: g2.i_2 = g2.j_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.n0()
                }
                v0.x_2.s(columnPolicy, g2.j_2.f, composer)
                v0.x_2.s(locals, g2.j_2.e, composer)
                val setKeyHash: g2.h = g2.j_2.g
                if (composer.S || composer.O() != keyHash) {
                    o2.u_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                v0.x_2.s(materialized, g2.j_2.d, composer)
                // The text is file_hasnt_history_yet while inactiveShape is false and the loading
                // string while it is true; e.g. an empty list with inactiveShape true shows the
                // loading string instead of the no-history text.
                r0.b6_2.b(
                    zb.k0_2.E(
                        if (!(inactiveShape.value as Boolean)) R.string.file_hasnt_history_yet else loadingRes,
                        composer
                    ),
                    null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                )
                composer.p(true)
                composer.p(false)
            } else {
                composer.Z(-1362053166)
                val searchVisible = isSearchVisible.value as Boolean
                // The search field appears only while isSearchVisible is true; its
                // SearchBarContent shares activeShape, commits, branchList, hasMatches and other
                // states with the list below.
                if (searchVisible) {
                    composer.Z(-1362253178)
                    val query = queryText.value as String
                    val searchContent: d1.i_2 = d1.o_2.d(
                        -1451832390,
                        SearchBarContent(
                            activeShape, searchBarState, isSearchVisible, selectedItem, isExpanded, branchList,
                            coroutineScope, checkedItems, listScrollState, hasNoHistory, commits, hasMatches,
                            context, commitsHolder, repoName, onCommitClick, onFileClick
                        ),
                        composer
                    )
                    SearchWidgets.filterTextField(
                        isSearchVisible, searchBarState, query, false, null, 0, searchContent, composer, 1572864
                    )
                    composer.p(false)
                } else {
                    composer.Z(-1397986847)
                    composer.p(false)
                }
                // filterText is read from repoHolder.value.a.d and, together with selectedItem,
                // CommitListHelper.shouldFilter turns it into filterMode, which then picks the
                // scroll state, the value written to activeShape and whether the empty-result
                // block is shown.
                val filterText = (repoHolder.value as w2.w_2).a.d
                val filterMode = CommitListHelper.shouldFilter(filterText, selectedItem.value as Boolean)
                val noArgs = arrayOfNulls<Any>(0)
                var initFactory = composer.O()
                val emptyMarker: v0.u0_2 = v0.l_2.a
                // InitialStateFactory(15) is built only when composer.O() returns the empty marker
                // and is then stored with composer.k0; on every later pass the stored object is
                // used instead.
                if (initFactory === emptyMarker) {
                    initFactory = InitialStateFactory(15)
                    composer.k0(initFactory)
                }
                @Suppress("UNCHECKED_CAST")
                val savedState = e1.l_2.e(noArgs, initFactory as sb.a_2, composer, 48) as v0.y0_2<Any?>
                val keyword = searchKeyword.value as String
                val filteredCommits: f1.r_2 = filterState.value
                val allCommits: f1.r_2 = commits.value
                val branches: f1.r_2 = branchList.value
                var pairCallback = composer.O()
                if (pairCallback === emptyMarker) {
                    pairCallback = PairCallback(12)
                    composer.k0(pairCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val itemCallback = pairCallback as sb.p_2
                // A new FilterCommitsTask is built whenever filterText, selectedCommit,
                // selectedFile, pageIndex, filterState, commits or branchList reports a change, so
                // the task captures the current inputs; if none changed, the object from
                // composer.O() is used as is.
                val inputsChanged = composer.f(filterText) or composer.f(selectedCommit) or
                    composer.f(selectedFile) or composer.f(pageIndex) or composer.h(filterState) or
                    composer.h(commits) or composer.h(branchList)
                var loadTask = composer.O()
                if (inputsChanged || loadTask === emptyMarker) {
                    loadTask = FilterCommitsTask(
                        filterText, selectedCommit, selectedFile, pageIndex, filterState, commits, branchList, null, 0
                    )
                    composer.k0(loadTask)
                }
                // filteredList receives both the full commits list and filterState, together with
                // the keyword, savedState, callbacks and load task; the list it returns feeds the
                // lazy list, the footer and the count text alike.
                @Suppress("UNCHECKED_CAST")
                val list: List<Any?> = CommitListHelper.filteredList(
                    context, keyword, savedState, filterMode, filterText, selectedCommit, pageIndex, selectedFile,
                    onRefresh, itemCallback, allCommits, filteredCommits, pagerState, branches,
                    loadTask as sb.l_2, null, null, composer, 805306368, 98304
                )
                // filter results and the full list keep separate scroll positions
                val lazyState = if (filterMode) detailScrollState else checkedItems
                // filterMode is written into activeShape on each pass, so SearchBarContent, which
                // holds the same state, sees the mode that this pass used.
                activeShape.value = filterMode
                val itemContent = CommitListItemContent(
                    selectedPage, list, filterMode, context, inactiveShape, hasMatches, onActionSelected,
                    settingsHolder, clipboardHolder, onDismiss
                )
                // Rows, item content and the footer all come from the same list, so the count
                // shown in the footer matches the rows drawn.
                CommonWidgets.lazyList(
                    null, listState, list, lazyState, false, true, null, null,
                    d1.o_2.d(-458952841, itemContent, composer), null,
                    d1.o_2.d(
                        -1279217891,
                        CommitListFooter(
                            isSearchVisible, commitsHolder, isExpanded, listScrollState, isFilterActive, showAll,
                            onLongPress, context, list, repoName
                        ),
                        composer
                    ),
                    composer, 12804096, 3120, 5953
                )
                // The fallback block is shown only when a filter is active and matched nothing; an
                // empty result without filtering adds no message here.
                if (filterMode && list.isEmpty()) {
                    composer.Z(-1349953649)
                    val modifier = LayoutUtils.fillWithPadding(listState, Insets.navigationBarPadding(composer))
                    val columnPolicy: z.r_2 = z.q_2.a(z.j_2.c, alignment, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals: v0.l1_2 = composer.l()
                    val materialized: h1.r_2 = h1.a_2.c(modifier, composer)
                    val factory: g2.i_2 = g2.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(columnPolicy, g2.j_2.f, composer)
                    v0.x_2.s(locals, g2.j_2.e, composer)
                    val setKeyHash: g2.h = g2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        o2.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.x_2.s(materialized, g2.j_2.d, composer)
                    val baseModifier: h1.o_2 = h1.o_2.c
                    z.c_2.c(androidx.compose.foundation.layout.c_2.f(baseModifier, 50f), composer)
                    // The message is no_matched_item while pageIndex is false and the loading
                    // string while it is true.
                    r0.b6_2.b(
                        zb.k0_2.E(
                            if (!(pageIndex.value as Boolean)) R.string.no_matched_item else loadingRes,
                            composer
                        ),
                        null, 0L, 0L, null, v2.s_2.g, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                        131038
                    )
                    val footerModifier: h1.r_2 =
                        androidx.compose.foundation.layout.b_2.o(baseModifier, 0.0f, 30f, 0.0f, 0.0f, 13)
                    val pageText = selectedPage.value as String
                    // countText is built from the row count and filterMode; here the count is
                    // always 0, e.g. loadedCountText(0, true, context).
                    val countText = CommitListHelper.loadedCountText(list.size, filterMode, context)
                    // Both buttons are enabled only when inactiveShape is false and hasMatches is
                    // true; e.g. inactiveShape true disables both regardless of hasMatches.
                    val loadMoreEnabled = !(inactiveShape.value as Boolean) && (hasMatches.value as Boolean)
                    val loadAllEnabled = !(inactiveShape.value as Boolean) && (hasMatches.value as Boolean)
                    // The two FilterActionCallbacks differ only in their last argument, 4 for
                    // loadMoreCallback and 5 for the load-all slot, and each is rebuilt when
                    // onActionSelected, settingsHolder or clipboardHolder reports a change.
                    val loadMoreChanged = composer.f(onActionSelected) or composer.h(settingsHolder) or
                        composer.h(clipboardHolder)
                    var loadMore = composer.O()
                    if (loadMoreChanged || loadMore === emptyMarker) {
                        loadMore = FilterActionCallbacks(onActionSelected, settingsHolder, clipboardHolder, 4)
                        composer.k0(loadMore)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val loadMoreCallback = loadMore as sb.a_2
                    val loadAllChanged = composer.f(onActionSelected) or composer.h(settingsHolder) or
                        composer.h(clipboardHolder)
                    var loadAll = composer.O()
                    if (loadAllChanged || loadAll === emptyMarker) {
                        loadAll = FilterActionCallbacks(onActionSelected, settingsHolder, clipboardHolder, 5)
                        composer.k0(loadAll)
                    }
                    @Suppress("UNCHECKED_CAST")
                    CommonWidgets.loadMoreFooter(
                        footerModifier, null, pageText, null, loadMoreEnabled, loadAllEnabled, loadMoreCallback,
                        onDismiss, countText, loadAll as sb.a_2, composer, 6, 10
                    )
                    composer.p(true)
                } else {
                    composer.Z(-1397986847)
                }
                composer.p(false)
                composer.p(false)
            }
        } else {
            composer.U()
        }
        return db.c0_2.a
    }
}
