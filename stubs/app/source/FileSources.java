// Stands in for the grammar source helpers: a source for a path.
package app.source;

import java.io.File;

import app.io.DataSource;
import app.io.OpenOptions;

public final class FileSources {
    public static DataSource fromPath(String path, OpenOptions options) {
        return new FileSource(new File(path), options);
    }
}
