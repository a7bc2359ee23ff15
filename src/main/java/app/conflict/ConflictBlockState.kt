/*
 * Holds a conflict block's three marker lines, its current text and a resolved flag, and writes
 * them to a Parcel; ParcelCreator(10) does the reading.
 */
package app.conflict

import android.os.Parcel
import android.os.Parcelable
import app.util.ParcelCreator

class ConflictBlockState(
    val conflictStartStr: String,
    val conflictSplitStr: String,  //conflict block里的=====这行
    val conflictEndStr: String,

    var curConflictStr: String,

    var resolved: Boolean
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConflictBlockState> = ParcelCreator(10)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(conflictStartStr)
        dest.writeString(conflictSplitStr)
        dest.writeString(conflictEndStr)
        dest.writeString(curConflictStr)
        // Stored as 1 or 0 after the four strings, so a reader must take the five values in this
        // order.
        dest.writeInt(if(resolved) 1 else 0)
    }
}
