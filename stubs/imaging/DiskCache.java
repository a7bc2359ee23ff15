// Stands in for the image loader's disk cache interface: files kept by key.
package imaging;

import java.io.File;

public interface DiskCache {
    /** The cached data file for the key, or null. */
    File file(String key);

    /** Stores the data under the key and returns its cached file, or null when it can't be stored. */
    File store(String key, byte[] data);
}
