// Stands in for the merged Parcelable creators; kind 8 reads a MIME type.
package aa;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator<Object> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new n8.MimeType(parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new n8.MimeType[size];
    }
}
