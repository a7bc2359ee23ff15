// Stands in for an opened grammar source: a stream of its bytes.
package app.io;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {
    InputStream open() throws IOException;
}
