// Stands in for the preview's image loader: files named by path relative to the markdown file.
package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.image.CacheHolder;
import app.image.CachedBitmap;
import app.image.ImageRequest;

import java.io.File;
import java.util.Collections;

public final class ImageLoader {
    public final File baseDir;
    public final CacheHolder memory;

    public ImageLoader(File baseDir, CacheHolder memory) {
        this.baseDir = baseDir;
        this.memory = memory;
    }

    /** The file a destination names, or null when it is not a local path. */
    public final File resolve(String destination) {
        if (destination == null || destination.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(destination);
        String scheme = uri.getScheme();
        if (scheme != null && !"file".equals(scheme)) {
            return null;
        }
        String path = scheme == null ? Uri.decode(destination) : uri.getPath();
        File file = new File(path);
        return file.isAbsolute() ? file : new File(baseDir, path);
    }

    /** Loads the bitmap, from memory when cached; null when the file is missing or unreadable. */
    public final Bitmap load(String destination) {
        File file = resolve(destination);
        if (file == null) {
            return null;
        }
        ImageRequest key = new ImageRequest(file.getAbsolutePath());
        CachedBitmap cached = memory.cache.get(key);
        if (cached != null) {
            return cached.bitmap;
        }
        if (!file.isFile()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap != null) {
            memory.cache.put(key, bitmap, Collections.emptyMap());
        }
        return bitmap;
    }
}
