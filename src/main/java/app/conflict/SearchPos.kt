/*
 * A line and column pair that is written to a Parcel as two ints in that order and read back
 * through ParcelCreator(11).
 */
package app.conflict

import android.os.Parcel
import android.os.Parcelable
import app.util.ParcelCreator

data class SearchPos(
    val lineIndex: Int,  // line index
    val columnIndex: Int  // column index
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchPos> = ParcelCreator(11)

        /**
         * (-1, -1) marks no position.
         */
        @JvmField
        val EMPTY = SearchPos(-1, -1)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lineIndex)
        dest.writeInt(columnIndex)
    }
}
