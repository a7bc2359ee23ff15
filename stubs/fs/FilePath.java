// Stands in for the disk cache's path type; hands on to okio.Path.
package fs;

import okio.Path;

public final class FilePath {
    public final Path path;

    public FilePath(Path path) {
        this.path = path;
    }

    public static FilePath of(java.io.File file) {
        return new FilePath(Path.get(file));
    }

    public final FilePath resolve(String child) {
        return new FilePath(path.resolve(child));
    }

    public final String name() {
        return path.name();
    }

    public final java.io.File toFile() {
        return path.toFile();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FilePath && path.equals(((FilePath) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
