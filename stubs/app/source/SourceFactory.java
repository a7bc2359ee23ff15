// Stands in for the grammar source factory: opens a path.
package app.source;

import app.io.DataSource;
import app.io.OpenOptions;

public interface SourceFactory {
    DataSource openSource(String path, OpenOptions options);
}
