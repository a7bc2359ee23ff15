// Stands in for the preview's image loader: files named by path relative to the markdown file.
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.image.CacheHolder;
import app.image.CachedBitmap;
import app.image.ImageRequest;

import okio.Path;
import fs.FileStore;

import kotlinx.coroutines.Dispatchers;

import storage.journal.DiskCacheFactory;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;

public final class ImageLoader {
    public final File baseDir;
    public final CacheHolder memory;
    public final DiskCache disk;

    public ImageLoader(File baseDir, CacheHolder memory, DiskCache disk) {
        this.baseDir = baseDir;
        this.memory = memory;
        this.disk = disk;
    }

    /** A loader for the files next to a markdown file, with the app's memory and disk caches. */
    public static ImageLoader create(Context context, File baseDir) {
        return new ImageLoader(baseDir, new CacheHolder(new StrongBitmapCache(16 << 20), null),
                new DiskCacheFactory(250L << 20, FileStore.SYSTEM,
                        Path.get(new File(context.getCacheDir(), "image_cache")), Dispatchers.getIO()).cache);
    }

    /** The disk cache key: the file's path, size and time, hashed. */
    public static String key(File file) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(
                    (file.getAbsolutePath() + ":" + file.length() + ":" + file.lastModified()).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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

    /** Loads the bitmap, from the memory or disk cache when there; null when the file is missing or unreadable. */
    public final Bitmap load(String destination) {
        File file = resolve(destination);
        if (file == null) {
            return null;
        }
        if (!file.isFile()) {
            return null;
        }
        String diskKey = key(file);
        ImageRequest key = new ImageRequest(diskKey);
        CachedBitmap cached = memory == null ? null : memory.cache.get(key);
        if (cached != null) {
            return cached.bitmap;
        }
        File data = file;
        if (disk != null) {
            File cachedFile = disk.file(diskKey);
            if (cachedFile == null) {
                try {
                    cachedFile = disk.store(diskKey, Files.readAllBytes(file.toPath()));
                } catch (IOException e) {
                    return null;
                }
            }
            if (cachedFile != null) {
                data = cachedFile;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(data.getAbsolutePath());
        if (bitmap != null && memory != null) {
            memory.cache.put(key, bitmap, Collections.emptyMap());
        }
        return bitmap;
    }
}
