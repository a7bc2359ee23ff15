/*
 * Wraps a back handler's owner and composite key as a navigation-info value whose equality, hash
 * and text depend only on those two fields.
 */
package app.task

import ui.navinfo.NavigationInfo as BackEventInfo

// Identifies a back handler by its owner and composite key.
class BackHandlerInfo(@JvmField val compositeKey: Long, @JvmField val owner: Any) : BackEventInfo() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BackHandlerInfo) {
            return false
        }
        if (owner != other.owner) {
            return false
        }
        return compositeKey == other.compositeKey
    }

    /**
     * Objects that are equal share both owner and key, so they always get the same hash.
     */
    override fun hashCode(): Int = compositeKey.hashCode() + owner.hashCode() * 31

    override fun toString(): String = "BackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
}
