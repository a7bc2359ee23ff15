// Stands in for androidx.activity's ActivityResult: a result code and its data.
package app.result

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ResultRecord(@JvmField val resultCode: Int, @JvmField val data: Intent?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeParcelable(data, flags)
    }
}
