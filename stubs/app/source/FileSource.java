// Stands in for a grammar source read from a file.
package app.source;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.io.DataSource;
import app.io.OpenOptions;

public final class FileSource implements DataSource {
    public final File file;
    public final OpenOptions options;

    public FileSource(File file, OpenOptions options) {
        this.file = file;
        this.options = options;
    }

    @Override
    public InputStream open() throws IOException {
        return new FileInputStream(this.file);
    }
}
