package app.util

import android.os.Parcel
import android.os.Parcelable
import app.conflict.ConflictBlockState
import app.conflict.SearchPos

/** Parcel readers for the editor's saved values: kind 10 a conflict block, kind 11 a search position. */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(p: Parcel): T = when (kind) {
        10 -> ConflictBlockState(p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readInt() != 0)
        else -> SearchPos(p.readInt(), p.readInt())
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = (if (kind == 10) arrayOfNulls<ConflictBlockState>(size) else arrayOfNulls<SearchPos>(size)) as Array<T>
}
