/*
 * Handles a selection event by setting a shared Boolean state to true and changing the list from
 * selectionHolder.selectedItems(), with kind choosing the item type and the change. Kinds 0 and 2
 * toggle through SelectionUtil, kinds 1, 3 and 5 add only items that containsCheck reports absent,
 * and kind 4 toggles by id. containsCheck gets the list and the item and must return a Boolean.
 */
package app.ui2

import app.notify.BranchItem
import k6.e_2 as BitmaskValue
import git.sync.RepoEntry
import r8.RefList as FileTreeHolder
import util.SelectionUtil
import v0.y0_2

/** Marks selection mode as active and updates the selected items; [kind] picks the item type and update. */
class ItemSelectionHandler(
    val selectedState: y0_2<Boolean>,
    val selectionHolder: FileTreeHolder,
    val containsCheck: (Any?, Any?) -> Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Fixes kind to 0, the BranchItem toggle.
     */
    constructor(
        selectionHolder: FileTreeHolder,
        containsCheck: (Any?, Any?) -> Any?,
        selectedState: y0_2<Boolean>,
    ) : this(selectedState, selectionHolder, containsCheck, 0)

    override fun invoke(arg1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 alone toggles before setting the state; every other kind sets it first.
                SelectionUtil.toggleSelection(arg1 as BranchItem, selectionHolder.selectedItems(), containsCheck, 8)
                selectedState.value = true
            }
            1 -> {
                selectedState.value = true
                val items = selectionHolder.selectedItems()
                val item = arg1 as BranchItem
                // Repeated calls with an item containsCheck already finds leave the list
                // unchanged, so no duplicate is added.
                if (!(containsCheck.invoke(items, item) as Boolean)) {
                    items.add(item)
                }
            }
            2 -> {
                selectedState.value = true
                SelectionUtil.toggleSelection(arg1 as RepoEntry, selectionHolder.selectedItems(), containsCheck, 8)
            }
            3 -> {
                selectedState.value = true
                val items = selectionHolder.selectedItems()
                val item = arg1 as RepoEntry
                if (!(containsCheck.invoke(items, item) as Boolean)) {
                    items.add(item)
                }
            }
            4 -> {
                selectedState.value = true
                val items = selectionHolder.selectedItems()
                val item = arg1 as BitmaskValue
                // already selected: remove the entry with the same id, otherwise add it
                if (containsCheck.invoke(items, item) as Boolean) {
                    // The removal matches by id, not through containsCheck, so if containsCheck
                    // reports the item present but no entry shares its id, index is -1 and the
                    // list stays unchanged.
                    val index = items.indexOfFirst { (it as BitmaskValue).id == item.id }
                    if (index != -1) {
                        items.removeAt(index)
                    }
                } else {
                    items.add(item)
                }
            }
            else -> {
                selectedState.value = true
                val items = selectionHolder.selectedItems()
                val item = arg1 as BitmaskValue
                if (!(containsCheck.invoke(items, item) as Boolean)) {
                    items.add(item)
                }
            }
        }
        return Unit
    }
}
