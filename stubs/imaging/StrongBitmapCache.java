// Stands in for the image loader's strong memory cache: an LRU of bitmaps by byte size.
package imaging;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.image.BitmapCache;
import app.image.CachedBitmap;
import app.image.ImageRequest;

import java.util.Map;

public final class StrongBitmapCache implements BitmapCache {
    public final LruCache<ImageRequest, CachedBitmap> cache;

    public StrongBitmapCache(int maxBytes) {
        cache = new LruCache<ImageRequest, CachedBitmap>(maxBytes) {
            @Override
            protected int sizeOf(ImageRequest key, CachedBitmap value) {
                return value.bitmap.getAllocationByteCount();
            }
        };
    }

    @Override
    public CachedBitmap get(ImageRequest imageRequest) {
        return cache.get(imageRequest);
    }

    @Override
    public void put(ImageRequest imageRequest, Bitmap bitmap, Map map) {
        cache.put(imageRequest, new CachedBitmap(bitmap, map));
    }

    @Override
    public void trimMemory(int level) {
        // Below 40 (TRIM_MEMORY_BACKGROUND) nothing is trimmed; Coil's strong cache halves itself
        // at running-low levels.
        if (level >= 40) {
            cache.evictAll();
        }
    }
}
