/*
 * Produces the search results content from many state holders and refs. When isRefreshing is true
 * it first shows a MenuSheet with a SheetContent body. It then either shows the titleKey text
 * through MessageText, or builds items with ListItems.buildItems and hands them to ItemList with a
 * ResultsListContent body. The account id read from accountSource drives both the multi-select
 * check and the cached item callback, and the multi-select result is also written into
 * selectedState.
 */
package app.ui2

import android.content.Context
import app.account.AccountState
import app.core.ErrorLog
import k6.CredentialEntity as CredentialItem
import app.lists.ListItems
import app.nav.NavControllerHolder
import r8.Ref as CommitRef
import r8.RefList as FileTreeHolder
import app.ui3.ComposeUtilKt
import app.ui3.MenuItemKt

class SearchResultsContent(
    val isRefreshing: v0.y0_2<Boolean>,
    val deferred: r0.c5_2,
    val settingsSource: CommitRef,
    val showError: v0.y0_2<Boolean>,
    val titleKey: v0.y0_2<String>,
    val modifier: z.w0_2,
    val accountSource: CommitRef,
    val isSelected: v0.y0_2<Boolean>,
    val labelText: v0.y0_2<String>,
    val leadingIcon: FileTreeHolder,
    val trailingIcon: FileTreeHolder,
    val context: Context,
    val filterState: v0.y0_2<Any?>,
    val sortState: v0.y0_2<Any?>,
    val queryState: v0.y0_2<Any?>,
    val onSelect: Function0<*>,
    val lazyListState: b0.c0_2,
    val fallbackListState: b0.c0_2,
    val selectedState: v0.y0_2<Any?>,
    val navigator: NavControllerHolder,
    val enabled: v0.y0_2<Any?>,
    val showBadge: Boolean,
    val itemSource: CommitRef,
    val expandedState: v0.y0_2<Any?>,
    val title: String,
    val extraSource: CommitRef,
    val hintState: v0.y0_2<Any?>,
    val errorState: v0.y0_2<Any?>,
    val countSource: CommitRef,
    val footerState: v0.y0_2<Any?>,
    val trailingState: v0.y0_2<Any?>,
) : (v0.q_2, Int) -> Unit {

    override fun invoke(composer: v0.q_2, changed: Int) {
        // The second argument is false only when the low two bits of changed equal 2; for example
        // changed = 2 gives false, and 0 or 3 gives true.
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            if (isRefreshing.value) {
                // Each branch calls Z with its own constant, and both reach the single p(false)
                // below, so the calls stay paired whichever way isRefreshing goes.
                composer.Z(406007825)
                // settingsSource must hold a CredentialItem, or the cast throws; its name is the
                // third MenuSheet argument.
                val indicatorColor = (settingsSource.get() as CredentialItem).name
                val bodyContent = SheetContent(deferred, isRefreshing, navigator, settingsSource, enabled)
                
                MenuItemKt.MenuSheet(
                    isRefreshing,
                    deferred,
                    indicatorColor,
                    false,
                    null,
                    0,
                    d1.o_2.d(1047161400, bodyContent, composer),
                    composer,
                    1572864
                )
            } else {
                composer.Z(387652012)
            }
            composer.p(false)
            
            // The error branch's group is opened inside readValueInGroup and closed by the
            // p(false) after MessageText, while the other branch opens with Z and closes with the
            // p(false) after ItemList.
            if (showError.value) {
                val error = ErrorLog.readValueInGroup(composer, 407065700, titleKey, "<get-value>(...)") as String
                ComposeUtilKt.MessageText(error, modifier, composer, 0)
                composer.p(false)
            } else {
                composer.Z(407339244)
                // accountSource must hold an AccountState, or the cast throws.
                val accountId = (accountSource.get() as AccountState).account.id
                val isMulti = ListItems.isMultiSelect(accountId, isSelected.value)
                val emptyKeys = arrayOfNulls<Any>(0)
                var stateFactory = composer.O()
                // A new StateInitializer(18) is created and passed to k0 only when O() yields
                // v0.l_2.a; in every other case the value O returned is used as the factory.
                if (stateFactory === v0.l_2.a) {
                    stateFactory = StateInitializer(18)
                    composer.k0(stateFactory)
                }
                val remembered0 = e1.l_2.e(emptyKeys, stateFactory as Function0<*>, composer, 48) as v0.y0_2<*>
                val label = labelText.value
                val leading = leadingIcon.get()
                val trailing = trailingIcon.get()
                // The item callback is cached and only rebuilt when the account id changes.
                val idChanged = composer.f(accountId)
                var onItem = composer.O()
                if (idChanged || onItem === v0.l_2.a) {
                    // The callback captures accountId, the constant 4 and a zero byte.
                    onItem = IdCallback(accountId, 4, 0.toByte())
                    composer.k0(onItem)
                }
                val items = ListItems.buildItems(
                    context,
                    label,
                    remembered0,
                    isMulti,
                    accountId,
                    filterState,
                    sortState,
                    queryState,
                    onSelect,
                    onItem as Function2<*, *, *>,
                    trailing,
                    leading,
                    null, null, null, null, null,
                    composer,
                    0,
                    126976
                )
                
                // The same isMulti flag picks the list state and is written to selectedState; for
                // example isMulti true selects lazyListState and sets selectedState to true.
                val targetState = if (isMulti) lazyListState else fallbackListState
                selectedState.value = isMulti
                
                // ItemList receives the items built just above, the chosen list state, and a
                // ResultsListContent built from fourteen of this class's values.
                ComposeUtilKt.ItemList(
                    null,
                    modifier,
                    items,
                    targetState,
                    true,
                    false,
                    null, null, null, null,
                    d1.o_2.d(
                        -370075769,
                        ResultsListContent(
                            isRefreshing, settingsSource, showBadge, itemSource, expandedState, title,
                            navigator, extraSource, hintState, errorState, countSource,
                            footerState, context, trailingState
                        ),
                        composer
                    ),
                    composer,
                    221184,
                    3072,
                    8129
                )
                composer.p(false)
            }
        } else {
            // Runs when composer.R rejects the changed flags, and nothing else is done on this
            // path.
            composer.U()
        }
    }
}
