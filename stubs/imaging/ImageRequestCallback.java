// Stands in for the image loader's weak memory cache.
package imaging;

import android.graphics.Bitmap;

import app.image.CachedBitmap;
import app.image.ImageRequest;

import java.util.Map;

public interface ImageRequestCallback {
    CachedBitmap get(ImageRequest key);

    void set(ImageRequest key, Bitmap bitmap, Map extras);
}
