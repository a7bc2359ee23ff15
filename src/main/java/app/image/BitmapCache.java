/*
 * Contract for a bitmap cache keyed by image request, with lookup, store and memory trimming.
 */
package app.image;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    CachedBitmap get(ImageRequest imageRequest);

    void put(ImageRequest imageRequest, Bitmap bitmap, Map map);

    void trimMemory(int i);
}
