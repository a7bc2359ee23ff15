// Stands in for the image loader's memory cache value.
package app.image;

import android.graphics.Bitmap;

import java.util.Map;

public final class CachedBitmap {
    public final Bitmap bitmap;
    public final Map extras;

    public CachedBitmap(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
